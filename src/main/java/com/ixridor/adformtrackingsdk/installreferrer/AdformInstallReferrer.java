/*
 * Fetches the install referrer and records the outcome in PersistentStorage. registerInstall asks
 * InstallReferrerFetcher only while the persisted fetched flag is unset, and both listener
 * callbacks set that flag. A successful result is reduced to its tpid by extractTpid before it is
 * stored as the referrer.
 */
package com.ixridor.adformtrackingsdk.installreferrer;

import com.ixridor.adformtrackingsdk.persistence.PersistentStorage;
import com.android.installreferrer.api.ReferrerDetails;

public class AdformInstallReferrer implements InstallReferrerFetcher.Listener {
    private final InstallReferrerFetcher installReferrerFetcher;
    private final PersistentStorage persistentStorage;

    public AdformInstallReferrer(InstallReferrerFetcher installReferrerFetcher,
                                 PersistentStorage persistentStorage) {
        this.installReferrerFetcher = installReferrerFetcher;
        this.persistentStorage = persistentStorage;

        // Registering in the constructor means results reach this object without a separate setup
        // step.
        installReferrerFetcher.setListener(this);
    }

    public void registerInstall() {
        if (!persistentStorage.isReferrerFetched()) {
            installReferrerFetcher.fetchReferrer();
        }
    }

    @Override
    public void onReferrerResult(ReferrerDetails result) {
        // A referrer without the tpid_ prefix stores null, and a null result skips the store. Both
        // cases still mark the fetch as done, so registerInstall will not fetch again.
        if (result != null) {
            String referrer = result.getInstallReferrer();
            String tpid = extractTpid(referrer);
            persistentStorage.setReferrer(tpid);
        }

        persistentStorage.markReferrerAsFetched();
    }

    @Override
    public void onReferrerUnavailable() {
        persistentStorage.markReferrerAsFetched();
    }

    /**
     * Example: "tpid_123" gives "123". Only the piece between the first and second "tpid_" is
     * kept, and plain "tpid_" gives "" because split keeps trailing empty strings here.
     */
    public static String extractTpid(String referrer) {
        if (referrer != null && referrer.startsWith("tpid_")) {
            return referrer.split("tpid_", -1)[1];
        }

        return null;
    }
}
