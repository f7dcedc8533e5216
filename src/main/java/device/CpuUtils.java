/*
 * Reports whether the device has an x86-family processor, in two independent ways: by searching
 * the kernel's CPU description for vendor words, or by checking the ABIs the build reports.
 */
package device;

import android.os.Build;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class CpuUtils {

    public static boolean isIntelCpu() {
        String cpuInfo = "";
        Process process = null;
        try {
            ProcessBuilder cmd = new ProcessBuilder(new String[]{"/system/bin/cat", "/proc/cpuinfo"});
            process = cmd.start();
            StringBuffer sb = new StringBuffer();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "utf-8"));
            String str;
            while ((str = reader.readLine()) != null) {
                sb.append(str);
            }
            reader.close();
            cpuInfo = sb.toString().toLowerCase();
        } catch (Exception e) {
            // If starting the process or reading its output fails, the method returns false.
            cpuInfo = "";
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        // The text was lowercased, so any capitalisation of either vendor word matches.
        return cpuInfo.contains("intel") || cpuInfo.contains("amd");
    }

    public static boolean isX86Abi() {
        // True if either the primary or the secondary ABI names x86.
        if (Build.CPU_ABI.contains("x86") || Build.CPU_ABI2.contains("x86")) {
            return true;
        } else {
            return false;
        }
    }
}
