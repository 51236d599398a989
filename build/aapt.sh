#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars/<scope>/: each classes.jar
# goes on the class path (target/classes or target/test-classes), and each res/ is compiled with
# the app's by Debian's aapt, which writes R for the app and for every library package.
set -e
rm -rf target/aar
mkdir -p target/aar target/classes target/test-classes target/generated-sources/r
res=() packages=()
for aar in target/aars/*/*.aar; do
    scope=$(basename "$(dirname "$aar")")
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ "$scope" = test ] && classes=target/test-classes || classes=target/classes
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    ${extra:+--extra-packages "$extra"} -J target/generated-sources/r -F target/resources.ap_
