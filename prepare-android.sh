#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the AARs' classes on the class path (main ones into
# target/classes, test-only ones into target/test-classes), then makes R and the resource apk with
# Debian's aapt2 and points Robolectric at them.
set -eu
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/flat

unpack() { # unpack <aar> <class folder>
    local d=$T/aar/$(basename "$1" .aar)
    [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$1" -d "$d"; }
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ ! -f "$j" ] || unzip -qo "$j" -d "$2"
    done
    rm -rf "$2/META-INF"
}

flats=()
packages=()
for a in $T/aars/main/*.aar; do
    unpack "$a" $T/classes
    d=$T/aar/$(basename "$a" .aar)
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
        aapt2 compile --dir "$d/res" -o "$T/flat/$(basename "$a" .aar).zip"
        flats+=(-R "$T/flat/$(basename "$a" .aar).zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
for a in $T/aars/test/*.aar; do
    [ -e "$T/aars/main/$(basename "$a")" ] || unpack "$a" $T/test-classes
done

aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -o $T/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --java $T/generated-sources/r --auto-add-overlay \
    -A src/main/assets --extra-packages "$(IFS=:; echo "${packages[*]}")" "${flats[@]}" -R $T/flat/app.zip

printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.telriro.lightingtextphotoframe\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
