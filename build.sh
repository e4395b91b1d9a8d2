#!/bin/sh
set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target
rm -rf target/res && cp -r src/main/res target/res
awk '/class/ { t = $(NF-1) } /static int/ { n = $4; v = $6; sub(";", "", v)
    if (t == "id") print "<item type=\"id\" name=\"" n "\"/>"
    print "<public type=\"" t "\" name=\"" n "\" id=\"" v "\"/>" }
    BEGIN { print "<resources>" } END { print "</resources>" }' \
    src/main/java/com/sellerex/books2890/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I target/android-all-*.jar -F target/app.ap_
unzip -oq target/monitor-*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
