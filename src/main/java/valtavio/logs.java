/*
 * Answers /logs by sending the sender one message for each line of a day's file under
 * plugins/ServerLogs/log, resolved against the working directory. The day is the first argument in
 * dd-MM-yyyy form, or else today. Every path returns true, so Bukkit never adds a usage reply.
 */
package valtavio;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * /logs [dd-MM-yyyy]: присылает общий лог за день, по умолчанию за сегодня, по сообщению на строку.
 */
public class logs implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
		Date day = new Date();
		if(args.length > 0) {
			// The parser is lenient by default, so 32-01-2020 rolls over to 01-02-2020 rather than
			// failing.
			try {
				day = format.parse(args[0]); //имя файла берем только из разобранной даты
			} catch (ParseException ex) {
				sender.sendMessage("Укажите дату в виде дд-ММ-гггг");
				return true;
			}
		}
		File logs = new File("plugins/ServerLogs/log/" + format.format(day) + ".txt");
		if( !logs.exists()) {
			sender.sendMessage("Лога за " + format.format(day) + " нет");
			return true;
		}
		try (BufferedReader br = new BufferedReader(new FileReader(logs))) {
			for(String line; (line = br.readLine()) != null;)
				sender.sendMessage(line);
		} catch (IOException ex) {
			sender.sendMessage("Не удалось прочитать лог: " + ex.getMessage());
		}
		return true;
	}

}
