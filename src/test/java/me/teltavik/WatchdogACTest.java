/*
 * Runs the stubbed game once per case in a child JVM and compares everything it printed, followed
 * by its exit code, with the expected text. The cases expect play.server.example to keep a client
 * whose mods and resource packs are allowed. They expect a disconnect to MainMenuScreen for a
 * listed mod, a listed resource pack or the file:none/ list location. Other servers are left
 * alone, channel version 1.5 is refused before joining, and liteloader ends the process with code
 * 1.
 */
package me.teltavik;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Scanner;

import org.junit.Test;

public class WatchdogACTest {
    private static final String PASTE = "file:stubs/pastebin/";
    private static final String JOINED = "Joined play.server.example\n";
    private static final String KICKED = JOINED + "Disconnected\nScreen: MainMenuScreen\n";

    // Runs the game in a child JVM: what it printed, then its exit code
    private static String play(String paste, String args) throws Exception {
        // Needs surefire.test.class.path, which Maven Surefire sets, so that the child JVM finds
        // the stub and test classes.
        ProcessBuilder game = new ProcessBuilder("java", "-cp", System.getProperty("surefire.test.class.path"),
                "-Dac.pastebin=" + paste, "net.minecraft.client.main.Main");
        game.command().addAll(Arrays.asList(args.split(" ")));
        Process process = game.start();
        // The \\A delimiter makes next() return the whole output as one token. Output is read
        // before waitFor, so the exit code is appended after it, e.g. "Joined other.server\n" then
        // 0.
        return new Scanner(process.getInputStream()).useDelimiter("\\A").next() + process.waitFor();
    }

    @Test
    public void illegalClientLeaves() throws Exception {
        assertEquals(JOINED + 0, play(PASTE, "play.server.example 1.6 minecraft,forge,jei vanilla"));
        assertEquals(KICKED + 0, play(PASTE, "play.server.example 1.6 minecraft,wurst"));
        assertEquals(KICKED + 0, play(PASTE, "play.server.example 1.6 forge vanilla,XRay"));
        assertEquals("Joined other.server\n0", play(PASTE, "other.server 1.6 wurst"));
        assertEquals(KICKED + 0, play("file:none/", "play.server.example 1.6 forge"));
    }

    @Test
    public void otherProtocolRefused() throws Exception {
        assertEquals("Refused: channel ac:my_channel does not accept server version 1.5\n0", play(PASTE, "x 1.5 forge"));
    }

    @Test
    public void liteLoaderShutsDown() throws Exception {
        assertEquals("[Anti-Cheat Detected Lite-Loader | Shutting down...\n1", play(PASTE, "x 1.6 liteloader"));
        assertEquals(KICKED + 0, play(PASTE, "play.server.example 1.6 satellite"));
    }
}
