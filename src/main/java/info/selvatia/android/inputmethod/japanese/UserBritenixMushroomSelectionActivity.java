/*
 * Finishes as soon as any activity result arrives. It passes the returned data on with RESULT_OK
 * only when request code 1 came back with RESULT_OK.
 */
package info.selvatia.android.inputmethod.japanese;

import android.content.Intent;

import info.selvatia.android.inputmethod.japanese.mushroom.MushroomSelectionActivity;

public class UserBritenixMushroomSelectionActivity extends MushroomSelectionActivity {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == -1) {
            this.setResult(-1, data);
        }

        this.finish();
    }
}
