#!/usr/bin/env bash
# Builds the client, starts the game server's stand-in (stubs/) on loopback, points the client's own
# "server" preferences at it and starts the desktop client. Under Xvfb when there is no display.
set -euo pipefail
cd "$(dirname "$0")"
PORT="${PORT:-7550}"

mvn -q -B -DskipTests package dependency:build-classpath \
    -Dmdep.includeScope=runtime -Dmdep.outputFile=target/runtime-classpath.txt
CP="target/classes:$(cat target/runtime-classpath.txt)"

java -cp "$CP" com.quasavik.stub.GameServerStub "$PORT" &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
sleep 2

# The desktop backend keeps Preferences "server" in ~/.prefs/server.
mkdir -p "$HOME/.prefs"
cat > "$HOME/.prefs/server" <<XML
<?xml version="1.0" encoding="UTF-8" standalone="no"?>
<!DOCTYPE properties SYSTEM "http://java.sun.com/dtd/properties.dtd">
<properties>
<entry key="name">Máy chủ thử nghiệm</entry>
<entry key="ip">127.0.0.1</entry>
<entry key="port">$PORT</entry>
</properties>
XML

if [ -n "${DISPLAY:-}" ]; then
    java -cp "$CP" com.quasavik.DesktopLauncher
else
    xvfb-run -a -s "-screen 0 1280x720x24" java -cp "$CP" com.quasavik.DesktopLauncher
fi
