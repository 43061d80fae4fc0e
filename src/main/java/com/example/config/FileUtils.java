/*
 * Reads a whole text file in a given charset into a StringBuilder, joining the lines with "\n" and
 * returning an empty builder on any I/O error.
 */
package com.example.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileUtils {

	/**
	 * 按指定编码读取文本文件，各行以换行符连接；出错时返回空的StringBuilder，不返回null
	 */
	public static StringBuilder readText(File file, String charsetName) {
		StringBuilder text = new StringBuilder();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charsetName));
			String line;
			while ((line = reader.readLine()) != null) {
				// A newline goes only between lines, so the result has no trailing newline: a file
				// holding "a\nb\n" becomes "a\nb".
				if (text.length() > 0) {
					text.append("\n");
				}
				text.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
			// Any text read before the failure is dropped, and a fresh empty builder is returned.
			return new StringBuilder();
		} finally {
			// reader stays null when opening fails, for example on a missing file or an
			// unsupported charset name (both are IOExceptions).
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return text;
	}
}
