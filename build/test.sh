#!/usr/bin/env bash
# Builds the app and runs all its tests on a clean checkout. Installs Debian's aapt,
# android-framework-res and unzip first when they are missing.
set -euo pipefail
cd "$(dirname "$0")/.."
missing=()
for pkg in aapt android-framework-res unzip; do
  dpkg -s "$pkg" >/dev/null 2>&1 || missing+=("$pkg")
done
if [ ${#missing[@]} -gt 0 ]; then
  sudo=""; [ "$(id -u)" -eq 0 ] || sudo=sudo
  $sudo apt-get update -q && $sudo apt-get install -y -q "${missing[@]}"
fi
mvn -B test "$@"
