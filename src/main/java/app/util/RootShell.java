/*
 * Runs command lines in a shell by starting su or sh, writing each command and a newline to the
 * shell's standard input, then exit, and optionally collecting its standard output and error.
 * Every run method and isRootAvailable delegates to execute, which catches exceptions and returns
 * an ExecResult. The run variants without a waitFor parameter read output; runCommandWithOptions
 * and runCommandsWithOptions let the caller skip it. An exit code of -1 means no commands were
 * given or the shell could not be started or waited for.
 */
package app.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 此类是用于实现将一些命令通过su或sh命令来执行。
 * 通常执行su命令可能造成很多问题，请小心使用。
 * Root执行命令类
 */
public class RootShell
{
    public static final String suCommand = "su";
    public static final String shCommand = "sh";
    /**
     * Sent after the commands so the shell ends and waitFor in execute can return.
     */
    public static final String exitCommand = "exit\n";
    public static final String lineBreak = "\n";

    /**
     * 执行Root命令而是用的数据包装类。包含了执行Root命令的返回码以及在获取返回内容时的返回结果。
     */
    public static class ExecResult
    {
        /**
         * Root命令在执行后返回的返回码
         */
        public int exitCode;
        /**
         * 当指定获取输出的时候，就会执行到这一步时，返回的输出结果。
         */
        public String output;
        /**
         * 当获取错误日志的时候，返回的错误信息结果
         */
        public String errorOutput;
        /**
         * Leaves output and errorOutput null.
         */
        public ExecResult(int exitCode)
        {
            this.exitCode = exitCode;
        }
        public ExecResult(int exitCode,String output,String errorOutput)
        {
            this.exitCode = exitCode;
            this.output = output;
            this.errorOutput = errorOutput;
        }
    }
    /**
     * 判断Root权限是否可以执行。
     */
    public static boolean isRootAvailable()
    {
        // Output is not read; the result is true only if su starts and the shell exits with 0,
        // while a failure to start su is caught in execute and leaves -1, giving false.
        return runCommandWithOptions("echo root",true,false).exitCode==0;
    }

    /**
     * 使用指定的Shell命令的方式执行Root命令，并且返回这些命令在执行之后的输出。
     * @param command		命令
     * @param asRoot		是否作为Root权限执行
     * @param waitFor		是否读取命令执行之后的输出。
     */
    public static ExecResult runCommandWithOptions(final String command,final boolean asRoot,final boolean waitFor)
    {
        return execute(new String[]{command},asRoot,waitFor);
    }

    /**
     * 使用指定的Shell命令的方式执行Root命令，并且返回这些命令在执行之后的输出。
     * @param command		命令
     * @param asRoot		是否作为Root权限执行
     */
    public static ExecResult runCommand(final String command,final boolean asRoot)
    {
        return execute(new String[]{command},asRoot,true);
    }

    /**
     * 使用指定的Shell命令的方式执行Root命令，并且返回这些命令在执行之后的输出。
     * @param commandList 	命令列表
     * @param asRoot		是否作为Root权限执行
     */
    public static ExecResult runCommands(List<String> commandList,final boolean asRoot)
    {
        // A null list is passed on as null, which execute answers with exit code -1.
        return execute(commandList==null?null: commandList.toArray(new String[0]),asRoot,true);
    }

    /**
     * 使用指定的Shell命令的方式执行Root命令，并且返回这些命令在执行之后的输出。
     * @param commandList	命令列表
     * @param asRoot		是否作为Root权限执行
     * @param waitFor		是否读取命令执行之后的输出。
     */
    public static ExecResult runCommandsWithOptions(List<String> commandList,final boolean asRoot,final boolean waitFor)
    {
        return execute(commandList==null?null: commandList.toArray(new String[0]),asRoot,waitFor);
    }
    /**
     * 使用指定的Shell命令的方式执行Root命令，并且返回这些命令在执行之后的输出。
     * @param commands		命令列表
     * @param asRoot		是否作为Root权限执行
     */
    public static ExecResult runCommandArray(final String[] commands,final boolean asRoot)
    {
        return execute(commands,asRoot,true);
    }

    /**
     * 使用指定的Shell命令的方式执行Root命令，并且返回这些命令在执行之后的输出。
     * @param commands		命令列表
     * @param asRoot		是否作为Root权限执行
     * @param waitFor		是否读取命令执行之后的输出
     */
    public static ExecResult execute(final String[] commands,final boolean asRoot,final boolean waitFor)
    {
        if(commands==null||commands.length==0)
            return new ExecResult(-1, null, null);
        int exitCode = -1;
        Process process = null;
        DataOutputStream os = null;
        BufferedReader processReader = null;
        BufferedReader errorReader = null;
        StringBuilder processBuilder = null;
        StringBuilder errorBuilder = null;
        try{
            // The string executed is only the shell itself; the actual commands reach it through
            // standard input below.
            process  = Runtime.getRuntime().exec(asRoot?suCommand:shCommand);
            os = new DataOutputStream(process.getOutputStream());
            for (String command:commands)
            {
                // Null entries are skipped, and each command is followed by a newline so the shell
                // runs it as its own line.
                if(command!=null){
                    // getBytes uses the platform default charset, while writeBytes for the line
                    // break writes only the low byte of each char.
                    os.write(command.getBytes());
                    os.writeBytes(lineBreak);
                    os.flush();
                }
            }
            os.writeBytes(exitCommand);
            os.flush();
            // Output is read before waiting for the exit, so a full pipe can't block the process,
            // and lines are concatenated without line breaks. When waitFor is false, both output
            // fields stay null.
            if(waitFor)
            {
                processBuilder = new StringBuilder();
                errorBuilder = new StringBuilder();
                processReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                String line;
                // Standard output is drained to its end before standard error is read at all.
                while ((line = processReader.readLine())!=null)
                    processBuilder.append(line);
                while ((line = errorReader.readLine())!=null)
                    errorBuilder.append(line);
            }
            // If waiting is interrupted, the generic catch below logs it and exitCode stays -1.
            exitCode = process.waitFor();
        }catch (IOException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // The finally block closes whichever streams were opened and destroys the process,
            // even after a normal exit.
            try
            {
                if (os != null)
                    os.close();
                if (processReader != null)
                    processReader.close();
                if (errorReader != null)
                    errorReader.close();
            }catch (IOException e){
                e.printStackTrace();
            }
            if(process!=null)
                process.destroy();
        }
        // For commands {"echo a","echo b"} with waitFor true, a successful run gives exit code 0,
        // output "ab" and an empty errorOutput.
        return new ExecResult(exitCode,
                processBuilder==null?null:processBuilder.toString(),
                errorBuilder!=null?errorBuilder.toString():null);
    }
}
