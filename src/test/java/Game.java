/*
 * Boots the MIDlet once per JVM under MicroEmulator's Headless host on a daemon thread, with the
 * score server from stubs/ScoreServer.java as a child process behind the JVM's HTTP proxy
 * settings. It then gives tests fresh ImageCanvas objects that they drive by direct calls. start
 * must run first, and canvas calls it for you. The static fields midlet, running and firstSave are
 * shared by every test class in the JVM. Record stores are shared too, so a save made in one test
 * is what a later load reads. The other helpers place objects, face the hero, fake random rolls,
 * press commands by field name and paint off-screen.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.rms.RecordStore;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the game once per JVM in MicroEmulator's Headless host and hands out its parts. */
class Game {
	static Crystal3o midlet;
	static Crystal3o.ImageCanvas running;
	/** Record 1 of store "rec" as the first launch left it, before any test saves. */
	static String firstSave;

	/**
	 * synchronized, so two test threads cannot both see midlet as null and boot the emulator
	 * twice.
	 */
	static synchronized Crystal3o start() throws Exception {
		if (midlet == null) {
			// Set before any AWT class loads, because the headless flag is read only once.
			System.setProperty("java.awt.headless", "true");
			// Runs before the emulator thread starts, so the proxy properties are already in place
			// for the game's first HTTP request.
			startScoreServer();
			// The casts in the loop below need Crystal3o to be the same class the tests link
			// against, and the system class loader option is passed to MicroEmulator for that.
			Thread t = new Thread(() -> Headless.main(new String[] {"--appclassloader", "system", "Crystal3o"}));
			t.setDaemon(true);
			t.start();
			// Polls every 100 ms up to 600 times, about 60 seconds. It waits until a MIDlet is
			// current, its Displayable is known and running.firstf has reached 0. On a timeout the
			// loop just ends without error, and firstSave is still read.
			for (int i = 0; i < 600 && (midlet == null || running == null || running.firstf != 0); i++) {
				Thread.sleep(100);
				midlet = (Crystal3o) MIDletBridge.getCurrentMIDlet();
				if (midlet != null) running = (Crystal3o.ImageCanvas) Display.getDisplay(midlet).getCurrent();
			}
			// Read here, once, before any test can call save, so StartTest compares against the
			// save made by the first launch.
			firstSave = record("rec", 1);
		}
		return midlet;
	}

	/** Starts stubs/ScoreServer.java on a free port and points the JVM's HTTP proxy at it. */
	static void startScoreServer() throws Exception {
		int port;
		// Binding port 0 lets the OS choose a free port, and closing the socket leaves that port
		// for the child process to bind.
		try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
			port = s.getLocalPort();
		}
		// Launches the single source file with this JVM's own java binary. The path is relative to
		// the working directory.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ScoreServer.java", "" + port)
				.redirectErrorStream(true).start();
		// Without this hook the child server would outlive the test JVM.
		Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
		// Blocks until the child prints its first line, which ScoreServer.main prints only after
		// server.start. The proxy is therefore pointed at a server that already listens.
		new java.io.BufferedReader(new java.io.InputStreamReader(p.getInputStream())).readLine();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + port);
	}

	/** A second canvas that no thread drives: the test runs the game's code step by step. */
	static Crystal3o.ImageCanvas canvas() throws Exception {
		// start() is called first so that running exists and its images are loaded.
		Crystal3o.ImageCanvas c = new Crystal3o.ImageCanvas(start());
		c.stsinit();
		c.gamestart();
		// Copies image references from the running canvas, so this canvas needs no image loading
		// of its own.
		for (int i = 0; i < c.maximage; i++) c.images[i] = running.images[i];
		// firstf is zeroed to match the state start waits for on the running canvas.
		c.firstf = 0;
		c.titlecnt = 0;
		return c;
	}

	/** Record id of the record store of that name, as text. */
	static String record(String store, int id) throws Exception {
		// With createIfNecessary false, openRecordStore throws RecordStoreNotFoundException if the
		// store has never been written.
		RecordStore rs = RecordStore.openRecordStore(store, false);
		// Decodes with the platform default charset.
		String text = new String(rs.getRecord(id));
		rs.closeRecordStore();
		return text;
	}

	/** Frees object slots 1 to 19, so the next objset or monset takes slot 1. */
	static void clear(Crystal3o.ImageCanvas c) {
		// Slot 0 is left alone because it holds the hero that bump moves. The loop stops before
		// maxobj.
		for (int i = 1; i < c.maxobj; i++) c.objf[i] = false;
	}

	/** Clears the screen's objects and places one with objset; returns its slot. */
	static int place(Crystal3o.ImageCanvas c, int type, int no, int muki, int x, int y) {
		clear(c);
		// The hard-coded 1 returned below holds because clear just freed every slot from 1 up.
		c.objset(type, no, muki, x, y, 1, 1, 1);
		return 1;
	}

	/** Puts the hero beside object i, facing it, and runs one tick of mainrtn. */
	static void bump(Crystal3o.ImageCanvas c, int i) {
		// Uses the object's centre. If its horizontal distance from (120,104) is larger, the hero
		// goes to the left or right of it; otherwise above or below, always with a 2-pixel gap.
		// Example: a centre of (150,100) gives 30 > 4, and 150 > 120, so objx[0] = objx[i] -
		// objxs[0] - 2 and jikimuki[0] = 6.
		int cx = c.objx[i] + c.objxs[i] / 2, cy = c.objy[i] + c.objys[i] / 2;
		if (Math.abs(cx - 120) > Math.abs(cy - 104)) {
			c.objy[0] = cy - c.objys[0] / 2;
			c.objx[0] = cx > 120 ? c.objx[i] - c.objxs[0] - 2 : c.objx[i] + c.objxs[i] + 2;
			// The facing is 6 when the object's centre is right of 120 and 4 otherwise. The
			// vertical branch gives 8 when the centre is below 104 and 2 otherwise.
			c.jikimuki[0] = cx > 120 ? 6 : 4;
		} else {
			c.objx[0] = cx - c.objxs[0] / 2;
			c.objy[0] = cy > 104 ? c.objy[i] - c.objys[0] - 2 : c.objy[i] + c.objys[i] + 2;
			c.jikimuki[0] = cy > 104 ? 8 : 2;
		}
		c.movef[0] = true;
		c.mainrtn();
	}

	/** Presses the command held in the canvas's field of that name. */
	static void command(Crystal3o.ImageCanvas c, String field) throws Exception {
		// getDeclaredField finds only fields declared on ImageCanvas itself, not inherited ones.
		// setAccessible lets the test read a private command field.
		java.lang.reflect.Field f = Crystal3o.ImageCanvas.class.getDeclaredField(field);
		f.setAccessible(true);
		// Passes the canvas as the Displayable, just as the platform does when a soft key is
		// pressed on it.
		c.commandAction((javax.microedition.lcdui.Command) f.get(c), c);
	}

	/** Makes the canvas's rand answer these values to nextInt(), then 0. */
	static void rolls(Crystal3o.ImageCanvas c, int... values) {
		// Only the no-argument nextInt is overridden. Other Random methods, such as nextInt(int),
		// still give real random values.
		c.rand = new java.util.Random() {
			int n;

			public int nextInt() {
				// n counts per installed Random, so each rolls call starts again at the first
				// value. Once the values are used up, every call returns 0.
				return n < values.length ? values[n++] : 0;
			}
		};
	}

	static void paint(Crystal3o.ImageCanvas c) {
		// A mutable 240x240 Image supplies an off-screen Graphics, so paint runs without a
		// display.
		c.paint(javax.microedition.lcdui.Image.createImage(240, 240).getGraphics());
	}
}
