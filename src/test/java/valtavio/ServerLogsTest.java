/*
 * Runs the plugin end to end. run pipes console lines such as "join Steve" into StandInServer.main
 * and returns what players were sent, and log reads back today's file from a folder under
 * plugins/ServerLogs. Today's files are deleted before each test, so assertions see only lines
 * from that test's run, with timestamps cut from both outputs.
 */
package valtavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

public class ServerLogsTest {
	/**
	 * Computed once at class load, with the pattern /logs uses for file names.
	 */
	static final String TODAY = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

	@Before
	public void clean() throws Exception {
		Files.deleteIfExists(Paths.get("plugins/ServerLogs/log/" + TODAY + ".txt"));
		Files.deleteIfExists(Paths.get("plugins/ServerLogs/block/" + TODAY + ".txt"));
	}

	//консоль сервера: строки на вход, вывод без времени
	static String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// With no final "stop", the server loop ends at end of input and onDisable still runs.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			StandInServer.main(new String[0]);
		} finally {
			// Restored in finally, so a failing run still gives the console back.
			System.setOut(out);
		}
		return buf.toString("UTF-8").replaceAll("\\[\\d\\d:\\d\\d:\\d\\d\\] ", "");
	}

	//лог за сегодня без времени; каждая строка начинается с времени 00-23
	static String log(String folder) throws Exception {
		StringBuilder text = new StringBuilder();
		for (String line : Files.readAllLines(Paths.get("plugins/ServerLogs/" + folder + "/" + TODAY + ".txt"))) {
			assertTrue(line, line.matches("\\[([01]\\d|2[0-3])(:[0-5]\\d){2}\\] .*"));
			// The prefix "[HH:mm:ss] " is 11 characters, so substring(11) leaves just the message.
			text.append(line.substring(11)).append('\n');
		}
		return text.toString();
	}

	@Test
	public void enablesAndDisables() throws Exception {
		// (?s) lets . cross newlines, so Enable only has to come somewhere before Disable.
		assertTrue(run("stop").matches("(?s).*Enable.*Disable.*"));
	}

	@Test
	public void logsChatWithUuid() throws Exception {
		run("join Steve", "chat Steve hi");
		assertTrue(log("log").endsWith("Steve (5627dd98-e6be-3c21-b8a8-e92344183641) Написал в чат: hi\n"));
	}

	@Test
	public void logsCommandsAsTypedAlsoWhenCancelled() throws Exception {
		// The double space shows the text is logged as typed, and /? is logged even though its run
		// stops.
		run("join Steve", "cmd Steve /spawn a  b", "cmd Steve /?");
		assertTrue(log("log").endsWith("Steve написал команду: /spawn a  b\nSteve написал команду: /?\n"));
	}

	@Test
	public void hidesOnlyBareHelpAndPlugins() throws Exception {
		String out = run("join Steve", "cmd Steve /?", "cmd Steve /PL", "cmd Steve /pl x");
		// Bare /? and /PL get a blank reply and no unknown-command line, while /pl x does get one.
		// §4Disable pins these as the last lines.
		assertTrue(out.contains("[Steve]  \n[Steve]  \n[Steve] Unknown command. Type \"/help\" for help.\n§4Disable"));
	}

	@Test
	public void logsPickupWithItemId() throws Exception {
		run("join Steve", "pickup Steve DIRT 16");
		assertTrue(log("log").endsWith("Steve поднял DIRT [3] 16\n"));
	}

	@Test
	public void logsDropWithItemId() throws Exception {
		run("join Steve", "drop Steve STONE 3");
		assertTrue(log("log").endsWith("Steve выбросил STONE [1] 3\n"));
	}

	@Test
	public void logsKickThenQuit() throws Exception {
		run("join Steve", "kick Steve");
		assertEquals("Steve зашел на сервер\nSteve был кикнут\nSteve вышел с сервера\n", log("log"));
	}

	@Test
	public void logsJoinAndQuit() throws Exception {
		run("join Alex", "quit Alex");
		assertEquals("Alex зашел на сервер\nAlex вышел с сервера\n", log("log"));
	}

	@Test
	public void logsTeleport() throws Exception {
		run("join Steve", "tp Steve 100.5 70 -200.5 world_nether");
		// The start is the spawn [0 64 0] [world] each new player gets, and -200.5 floors to -201.
		assertTrue(log("log").endsWith("Steve телепортировался из [0 64 0] [world] в [100 70 -201] [world_nether]\n"));
	}

	@Test
	public void logsBrokenAndPlacedBlocks() throws Exception {
		run("join Steve", "break Steve STONE 1 2 3", "place Steve DIRT -4 5 6");
		// Block changes go to the block folder instead of log.
		assertEquals("Steve сломал STONE [1] [1 2 3] [world]\nSteve поставил DIRT [3] [-4 5 6] [world]\n", log("block"));
	}

	@Test
	public void logsCommandSendsTodaysLog() throws Exception {
		String out = run("join Steve", "cmd Steve /logs");
		// The /logs line itself is in the reply, so the command was logged before it ran.
		assertTrue(out.contains("[Steve] Steve зашел на сервер\n[Steve] Steve написал команду: /logs\n§4Disable"));
	}

	@Test
	public void logsCommandAnswersBadOrMissingDay() throws Exception {
		String out = run("join Steve", "cmd Steve /logs 01-01-2020", "cmd Steve /logs вчера");
		assertTrue(out.contains("[Steve] Лога за 01-01-2020 нет\n[Steve] Укажите дату в виде дд-ММ-гггг\n§4Disable"));
	}
}
