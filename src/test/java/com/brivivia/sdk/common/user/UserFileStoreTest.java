package com.brivivia.sdk.common.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deleting a saved account from the login screens' account list removes only that account's cache file. */
@RunWith(RobolectricTestRunner.class)
public class UserFileStoreTest {

    @Test
    public void deletingAnAccountWithoutUserIdKeepsOtherSavedAccounts() {
        UserInfo saved = new UserInfo();
        saved.setUserId("53000101");
        saved.setUserName("keptuser53");
        assertTrue(UserFileStore.saveUser(saved));

        UserInfo noId = new UserInfo();
        noId.setUserId("");
        noId.setUserName("noiduser53");
        UserFileStore.deleteUserFiles(noId);

        assertNotNull("the other saved account is gone", UserFileStore.loadUserByUid("53000101"));
    }
}
