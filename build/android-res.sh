#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar/{main,test}: each classes.jar onto the class
# path (target/classes, or target/test-classes for the test-only ones), each res/ into aapt's
# input. Then Debian's aapt makes com.renvenia.vote.R (and each library's R) and the resource
# package that Robolectric reads.
set -euo pipefail
target=${1:-target}
rm -rf "$target/aars" "$target/generated-sources/r"
mkdir -p "$target/aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res_args=() packages=()
for aar in "$target"/aar/main/*.aar "$target"/aar/test/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ -d "$target/aars/$name" ] && continue
    unzip -qo "$aar" -d "$target/aars/$name"
    dest="$target/classes"
    [ -e "$target/aar/main/$name.aar" ] || dest="$target/test-classes"
    [ -f "$target/aars/$name/classes.jar" ] && unzip -qo "$target/aars/$name/classes.jar" -x 'META-INF/*' -d "$dest"
    [ "$dest" = "$target/classes" ] || continue
    if [ -d "$target/aars/$name/res" ] && [ -n "$(ls -A "$target/aars/$name/res")" ]; then
        res_args+=(-S "$target/aars/$name/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$target/aars/$name/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$extra"
