package com.ralrinia.drugstore.catalog;

import com.base.hkw.activity.HkwBaseActivity;
import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchScreens {
	@Test
	public void screens() throws Exception {
		String[][] keys = { { "AKEY_Classify", "0" }, { "AKEY_Search", "0" }, { "AKEY_ProductList", "{\"SearchWord\":\"@All\"}" },
				{ "AKEY_ProductDetail", "103826" }, { "AKEY_SpecialMedicine", "0" }, { "AKEY_MedicalLibrary", "0" },
				{ "AKEY_HealthClub", "0" }, { "AKEY_ApparatusClub", "0" }, { "AKEY_ChronicDisease", "0" },
				{ "AKEY_ChronicDiseaseDetail", "0" }, { "AKEY_GouponShopping", "0" }, { "AKEY_GrouponDetail", "0" },
				{ "AKEY_LocalLife", "0" }, { "AKEY_HealthRecords", "0" } };
		for (String[] k : keys) {
			AppHost host = AppHost.start();
			host.waitForScreen(MainActivity.class);
			host.pump(1000);
			try {
				((HkwBaseActivity) host.activity()).GotoOtherActivity(k[0], k[1]);
				host.pump(3000);
				System.out.println("== " + k[0] + " -> " + host.activity().getClass().getSimpleName() + " " + host.texts());
				host.screenshot("scr_" + k[0]);
			} catch (Throwable t) {
				System.out.println("== " + k[0] + " FAILED " + t);
				t.printStackTrace(System.out);
			}
			host.stop();
		}
	}
}
