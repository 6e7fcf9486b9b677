// Stand-in for the Play Games achievements API (not served by any registry here): unlock()
// records the achievement id, and the ids unlocked so far can be read back.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public final class Games {
    public static final Achievements Achievements = new Achievements();

    private Games() {
    }

    public static final class Achievements {
        private final List<String> unlocked = new ArrayList<>();

        public void unlock(GoogleApiClient client, String id) {
            // Ignores the client and keeps repeated ids; Play Games unlocks an achievement once.
            unlocked.add(id);
        }

        public List<String> getUnlocked() {
            return unlocked;
        }
    }
}
