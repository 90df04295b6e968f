set -e
mvn -q test-compile
awk '/class [a-z]+ /{t=$5} / int /{printf "com.ralnerex.science13166:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/ralnerex/science13166/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
m=~/.m2/repository
aapt2 link -I $(find $m -name android-all-14-robolectric-10818077.jar) --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
unzip -p $(find $m/androidx/test/monitor -name '*.aar' | head -1) classes.jar >target/monitor.jar
(cd target/test-classes && unzip -qo ../monitor.jar)
mvn test
