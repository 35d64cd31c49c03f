/*
 * Callback contract that delivers an activity's request code, result code and returned intent.
 */
package addasset.response;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
