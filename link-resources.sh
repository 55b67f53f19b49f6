#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AARs that copy-dependencies put in
# target/aars, puts their classes on the class path (target/classes) and links the app's resources
# with theirs through Debian's aapt into R classes (target/generated-sources/r) and target/resources.ap_.
# $1: the framework-res.apk to link against.
set -euo pipefail
out=target
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r"
res=()
pkgs=()
for a in "$out"/aars/*.aar; do
  d="$out/aar/$(basename "$a" .aar)"
  unzip -qo "$a" -d "$d"
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  case "$(basename "$a")" in
    # The old support libraries give classes only: their resources clash with androidx's in one aapt
    # run, and support-compat also ships androidx classes.
    com.android.support.*|android.arch.*)
      [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'androidx/*' 'META-INF/*' -d "$out/classes"
      continue ;;
  esac
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$out/classes"
  done
  if [ -d "$d/res" ]; then
    # aapt 1 reads neither <id name="x"/> in values nor a forward "@id/" reference in layouts.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$d/res")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^com.ralnerio.prakash$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" -S src/main/res "${res[@]}" \
  -A src/main/assets --extra-packages "$extra" -J "$out/generated-sources/r" -F "$out/resources.ap_"
