package app.statis;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.OtherConfigInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatisManager2Test {

    @Test
    public void aBoxWithoutTheCollectionScreenDoesNotCrashTheDelayedReport() {
        Application app = RuntimeEnvironment.getApplication();
        StatisManager2.init(app);
        OtherConfigInfo before = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        OtherConfigInfo config = new OtherConfigInfo();
        config.setAppPackageName("com.example.box");
        SdkGlobalConfig.getInstance().setOtherScatteredConfigInfo(config);
        PackageInfo box = new PackageInfo();
        box.packageName = "com.example.box";
        shadowOf(app.getPackageManager()).installPackage(box);
        shadowOf(app).checkActivities(true);
        try {
            StatisManager2.sendIntentDelayed(StatisManager2.createCollectionIntent());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        } finally {
            SdkGlobalConfig.getInstance().setOtherScatteredConfigInfo(before);
        }
    }
}
