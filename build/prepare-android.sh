#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied into
# target/aars, puts their classes on the class path (the androidx.test ones, which Robolectric
# needs, on the test class path), then makes R and the resources apk with Debian's aapt from the
# app's res first and every library's res after it.
# Usage: prepare-android.sh <framework-res.apk> <resources apk to write>
set -e
t=target; res=(); pkgs=()
mkdir -p $t/classes $t/test-classes $t/generated-sources/r "$(dirname "$2")"
for aar in $t/aars/*.aar; do
  d=$t/aars/$(basename "$aar" .aar); rm -rf "$d"; unzip -qo "$aar" -d "$d"
  case $(basename "$aar") in androidx.*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $out -x 'META-INF/*'; fi
  done
  if [ -d "$d/res" ] && [ $out = $t/classes ]; then
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" \
  -S src/main/res "${res[@]}" -A src/main/assets --extra-packages "$extra" \
  -J $t/generated-sources/r -F "$2"
