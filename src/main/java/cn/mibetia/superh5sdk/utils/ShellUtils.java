/*
 * Runs shell commands in one child process, started as "su" when root is requested and "sh"
 * otherwise, and returns its exit code with the captured standard output and error text. Every
 * overload turns its input into a string array and ends in the three-argument array version, and
 * capture defaults to on. Commands go to the shell's stdin one per line, followed by "exit". Both
 * output streams are then drained on two threads before the code waits for the process. The class
 * itself cannot be instantiated.
 */
package cn.mibetia.superh5sdk.utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Shell相关工具类
 */
public final class ShellUtils {

    /**
     * Throwing here also stops creation through reflection, not just through ordinary calls.
     */
    private ShellUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 命令执行结果
     */
    public static class CommandResult {

        /**
         * 结果码
         **/
        public int exitCode;
        /**
         * 成功信息
         **/
        public String output;
        /**
         * 错误信息
         **/
        public String errorOutput;

        /**
         * output and errorOutput stay null when needOutput is false or no command was given;
         * exitCode stays -1 when no process finished normally.
         */
        public CommandResult(int exitCode, String output, String errorOutput) {
            this.exitCode = exitCode;
            this.output = output;
            this.errorOutput = errorOutput;
        }
    }

    /**
     * 执行命令<br/>
     * <strong>执行命令成功需满足两个条件</strong><br/>
     * 1）打开的输出流输入（写入）流没有抛出异常<br/>
     * 2）执行进程的返回码为0<br/>
     *
     * @param command 命令，多条命令使用换行符分隔
     * @param isRoot  是否需要root权限执行
     * @return {@link CommandResult}
     */
    public static CommandResult execCommand(String command, boolean isRoot) {
        return execCommand(new String[]{command}, isRoot, true);
    }

    /**
     * 执行命令<br/>
     * <strong>执行命令成功需满足两个条件</strong><br/>
     * 1）打开的输出流输入（写入）流没有抛出异常<br/>
     * 2）执行进程的返回码为0<br/>
     *
     * @param commands 命令列表
     * @param isRoot   是否需要root权限执行
     * @return {@link CommandResult}
     */
    public static CommandResult execCommand(List<String> commands, boolean isRoot) {
        // A null list is passed on as a null array, which the array version answers with exit code
        // -1 and no output.
        return execCommand(commands == null ? null : commands.toArray(new String[]{}), isRoot, true);
    }

    /**
     * 执行命令<br/>
     * <strong>执行命令成功需满足两个条件</strong><br/>
     * 1）打开的输出流输入（写入）流没有抛出异常<br/>
     * 2）执行进程的返回码为0<br/>
     *
     * @param commands 命令数组
     * @param isRoot   是否需要root权限执行
     * @return {@link CommandResult}
     */
    public static CommandResult execCommand(String[] commands, boolean isRoot) {
        return execCommand(commands, isRoot, true);
    }

    /**
     * 执行命令<br/>
     * <strong>执行命令成功需满足两个条件</strong><br/>
     * 1）打开的输出流输入（写入）流没有抛出异常<br/>
     * 2）执行进程的返回码为0<br/>
     *
     * @param command    命令，多条命令使用换行符分隔
     * @param isRoot     是否需要root权限执行
     * @param needOutput 是否需要结果输出
     * @return {@link CommandResult}
     */
    public static CommandResult execCommand(String command, boolean isRoot, boolean needOutput) {
        return execCommand(new String[]{command}, isRoot, needOutput);
    }

    /**
     * 执行命令<br/>
     * <strong>执行命令成功需满足两个条件</strong><br/>
     * 1）打开的输出流输入（写入）流没有抛出异常<br/>
     * 2）执行进程的返回码为0<br/>
     *
     * @param commands   命令列表
     * @param isRoot     是否需要root权限执行
     * @param needOutput 是否需要结果输出
     * @return {@link CommandResult}
     */
    public static CommandResult execCommand(
            List<String> commands,
            boolean isRoot,
            boolean needOutput) {
        return execCommand(commands == null ? null : commands.toArray(new String[]{}), isRoot,
                needOutput);
    }

    /**
     * 执行命令<br/>
     * <strong>执行命令成功需满足两个条件</strong><br/>
     * 1）打开的输出流输入（写入）流没有抛出异常<br/>
     * 2）执行进程的返回码为0<br/>
     *
     * @param commands   命令数组
     * @param isRoot     是否需要root权限执行
     * @param needOutput 是否需要结果输出
     * @return {@link CommandResult}
     */
    public static CommandResult execCommand(
            String[] commands,
            boolean isRoot,
            boolean needOutput) {
        // -1 means "no exit code". It is returned for empty input and whenever an exception
        // happens before waitFor returns.
        int result = -1;
        // A null or empty array starts no process at all.
        if (commands == null || commands.length == 0) {
            return new CommandResult(result, null, null);
        }
        Process process = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;
        DataOutputStream os = null;
        try {
            // The commands are fed through the shell's stdin rather than passed as arguments, so a
            // single entry may hold several newline-separated commands.
            process = Runtime.getRuntime().exec(
                    isRoot ? "su" : "sh");
            os = new DataOutputStream(process.getOutputStream());
            // The redirection is written before any command, so it applies to everything the shell
            // runs afterwards.
            if (!needOutput) {
                // 不要输出时丢弃，免得管道写满后子进程阻塞
                os.writeBytes("exec >/dev/null 2>&1\n");
            }
            for (String command : commands) {
                // Null entries are skipped. The others are encoded with the platform default
                // charset by getBytes.
                if (command == null) {
                    continue;
                }
                // 写命令
                os.write(command.getBytes());
                os.writeBytes("\n");
                // Each command ends with a newline and is flushed, so the shell can run it before
                // the next one is written.
                os.flush();
            }
            // "exit" ends the shell after the last command. That closes its output pipes and lets
            // the read loops below reach end of stream.
            os.writeBytes("exit\n");
            os.flush();
            if (needOutput) {
                successMsg = new StringBuilder();
                errorMsg = new StringBuilder();
                // Both streams are decoded as UTF-8, and each line read gets a trailing '\n', so
                // any non-empty output ends with a newline.
                successResult = new BufferedReader(new InputStreamReader(
                        process.getInputStream(), "UTF-8"));
                errorResult = new BufferedReader(new InputStreamReader(
                        process.getErrorStream(), "UTF-8"));
                // 错误输出另起线程读，免得一个管道写满后子进程阻塞
                final BufferedReader errReader = errorResult;
                // final copies, so the anonymous Runnable can capture them.
                final StringBuilder errMsg = errorMsg;
                Thread errThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String s;
                            while ((s = errReader.readLine()) != null) {
                                errMsg.append(s).append('\n');
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
                errThread.start();

                String s;
                // Standard output is read on the calling thread while the other thread reads the
                // error stream.
                while ((s = successResult.readLine()) != null) {
                    successMsg.append(s).append('\n');
                }
                // join makes errorMsg complete before it is converted to a string below.
                errThread.join();
            }
            // waitFor runs only after the streams are drained, or straight away when output was
            // discarded; its value becomes exitCode.
            result = process.waitFor();
        } catch (Exception e) {
            // Any failure, including an interruption during join or waitFor, is only printed.
            // result keeps -1, and any output already read is still returned.
            e.printStackTrace();
        } finally {
            // This runs after an exception too. The readers are still null when needOutput is
            // false.
            CloseUtils.closeIO(os, successResult, errorResult);
            if (process != null) {
                process.destroy();
            }
        }

        // The message texts are non-null only when needOutput was true.
        return new CommandResult(
                result,
                successMsg == null ? null : successMsg.toString(),
                errorMsg == null ? null : errorMsg.toString());
    }

}
