#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied into
# target/aar, puts their classes into target/classes, makes R with Debian's aapt, and makes the
# self-signed certificate of the API stand-in (stubs/api) and a trust store that holds it.
set -euo pipefail
cd "$(dirname "$0")/.."
password="$1"
target=target
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/assets"

resdirs=()
packages=()
for aar in "$target"/aar/*.aar; do
  dir="${aar%.aar}"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  # androidx.core is here for its classes only: its attributes clash with support-compat's.
  case "$(basename "$dir")" in androidx.core.*) continue;; esac
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"

keystore="$target/stub-keystore.p12"
truststore="$target/stub-truststore.p12"
if [ ! -f "$truststore" ]; then
  rm -f "$keystore"
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -storetype PKCS12 \
    -dname "CN=api-stand-in" -keystore "$keystore" -storepass "$password" -keypass "$password" \
    -ext "SAN=dns:dev132-cricket-live-scores-v1.p.mashape.com,dns:dev132-cricket-live-scores-v1.p.rapidapi.com,dns:api.betsapi.com,dns:api-football-v1.p.rapidapi.com"
  keytool -exportcert -alias stub -keystore "$keystore" -storepass "$password" -file "$target/stub.cer"
  keytool -importcert -noprompt -alias stub -file "$target/stub.cer" -storetype PKCS12 \
    -keystore "$truststore" -storepass "$password"
fi
