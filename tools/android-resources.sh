#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts the AARs' classes on the class path
# (test-only AARs on the test class path), and builds R and the resource APK with Debian's aapt.
set -euo pipefail
cd "$1"
t=target
res=(-S src/main/res)
pkgs=""
for aar in "$t"/aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    d="$t/aar/unpacked/$name"
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    if [ -f "$t/aar/main/$name.aar" ]; then
        out="$t/classes"
        [ -d "$d/res" ] && res+=(-S "$d/res")
        pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
    else
        out="$t/test-classes"
    fi
    mkdir -p "$out"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
done
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay "${res[@]}" --extra-packages "${pkgs#:}" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.lantavel.melli\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" \
    > "$t/test-classes/com/android/tools/test_config.properties"
