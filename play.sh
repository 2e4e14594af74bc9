#!/usr/bin/env bash
# Builds the game jar and opens it in MicroEmulator's window, on the 240x240 device of device/.
set -e
cd "$(dirname "$0")"
mvn -q -B package -DskipTests dependency:build-classpath -Dmdep.outputFile=target/emu.cp -Dmdep.includeScope=test
exec java -cp "$(cat target/emu.cp):device" org.microemu.app.Main \
	--device crystal3o/device.xml --appclasspath target/crystal3o-1.0.jar Crystal3o
