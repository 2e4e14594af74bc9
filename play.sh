#!/usr/bin/env bash
# Builds the game jar and opens it in MicroEmulator's window, on the 240x240 device of device/,
# with the score server stand-in (stubs/ScoreServer.java) on port SCORE_PORT (default 8765) as
# the JVM's HTTP proxy.
set -e
cd "$(dirname "$0")"
port=${SCORE_PORT:-8765}
mvn -q -B package -DskipTests dependency:build-classpath -Dmdep.outputFile=target/emu.cp -Dmdep.includeScope=test
java stubs/ScoreServer.java "$port" &
trap 'kill $!' EXIT
java -Dfile.encoding=UTF-8 -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="$port" -cp "$(cat target/emu.cp):device" \
	org.microemu.app.Main --device crystal3o/device.xml --appclasspath target/crystal3o-1.0.jar Crystal3o
