#!/usr/bin/env bash
# Puts the AndroidX and Material AARs that Maven copied to target/aar (main) and target/aar-test
# (tests only) on the class path, by unpacking their classes into target/classes and
# target/test-classes, and runs aapt over the app's and the libraries' resources: it writes the R
# classes to target/generated-sources/r and the resource table Robolectric loads to
# target/resources.ap_.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
res_args=()
packages=()

unpack() {
    local aars=$1 classes=$2 aar name out jar
    mkdir -p "$classes"
    for aar in "$aars"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        out=$target/aar-unpacked/$name
        rm -rf "$out"
        mkdir -p "$out"
        unzip -q -o "$aar" -d "$out"
        for jar in "$out"/classes.jar "$out"/libs/*.jar; do
            [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes"
        done
        [ "$classes" = "$target/classes" ] && [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ] || continue
        # What Debian's aapt (v1) can't read in these libraries' resources.
        find "$out/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
        find "$out/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$out/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)")
    done
}

unpack "$target/aar" "$target/classes"
unpack "$target/aar-test" "$target/test-classes"

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${res_args[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
