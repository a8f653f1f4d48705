#!/bin/bash
# Runs in generate-sources: unpacks the AARs that Maven copied to target/aar, puts their classes
# on the class path (target/classes), makes R for the app and each library with aapt, packs the
# resources for Robolectric, and writes BuildInfo with the date of this build.
set -euo pipefail
cd "$(dirname "$0")/.."
target="$PWD/target"
gen="$target/generated-sources/r"
mkdir -p "$gen/app/resources" "$target/classes" "$target/test-classes/com/android/tools"
res=() packages=()
for aar in "$target"/aar/*.aar; do
    dir="$target/unpacked/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
rm -rf "$target/classes/META-INF"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --rename-manifest-package app.dictionary \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/app.ap_" \
    -J "$gen" --extra-packages "$extra"
cat > "$gen/app/resources/BuildInfo.java" <<JAVA
package app.resources;

/** Written by scripts/resources.sh at build time. */
public final class BuildInfo {
    public static final java.util.Date buildDate = new java.util.Date($(date +%s)000L);
}
JAVA
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=app
PROPS
