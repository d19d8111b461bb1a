#!/bin/bash
# Makes target/backend.p12 (password changeit): a self-signed certificate for every host in
# stubs/backend/hosts, used by the stand-in backend (https) and trusted by the tests' JVM.
set -e
cd "$(dirname "$0")/../.."
[ -f target/backend.p12 ] && exit 0
mkdir -p target
san=$(awk 'NF > 1 { for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i }' stubs/backend/hosts)
keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend.example \
  -ext "SAN=$san" -storetype PKCS12 -keystore target/backend.p12 -storepass changeit -keypass changeit
