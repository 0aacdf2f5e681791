/*
 * Hosts the dictionary tabs in a ViewPager, shows a banner ad, and implements FavoriteListener for
 * favorite edits. Categories come from CategoryTable and favorites are written to
 * FavoriteDatabase. Every edit is rejected with a toast when its text is empty, and editFavorite
 * also shares the change over the network after the local write. Subscription changes from
 * BaseActivity switch the banner manager's sticky state. The refresh methods push fresh category
 * lists and redraws into the fragments the pager holds.
 */
package info.selvatia.android.inputmethod.japanese;

import app.ads2.AdConfig2;
import app.ads2.AdProvider;
import app.ads2.AdProviderListener;
import app.ads2.AdProviderManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.category.CategoryTable;

import com.google.android.exoplayer2.z_2;
import com.google.android.material.tabs.TabLayout;
import org.dorsabex.android.inputmethod.japanese.InputMethodSettings;

import app.favorite.dialog.FavoriteDialogBuilder;

import britenix.history.HistoryStore;

import info.selvatia.android.inputmethod.japanese.view.BannerProvider$BannerView;
import info.selvatia.android.britenix.favorite.FavoriteDatabase;
import info.selvatia.android.britenix.favorite.FavoriteListener;
import info.selvatia.android.britenix.favorite.FavoriteRequest;
import info.selvatia.android.britenix.favorite.ShareEmoticonRequest;
import info.selvatia.android.net.SecretKeyManager;

import layout.LayoutMode;

import okhttp3.OkHttpClient;

import org.dorsabex.android.inputmethod.japanese.w0_2;

/**
 * Tabbed britenix dictionary with a banner ad and favorite editing. When started with the intercept
 * action, it also returns the chosen text to its caller.
 */
public class UserBritenixDictionaryActivity extends BaseActivity
        implements FavoriteListener, AdProviderListener {
    public static final int INITIAL_TAB = 0;

    /**
     * Created in onCreate and reset in onDestroy. onSubscriptionStateChanged relies on it
     * existing, which holds because onStart follows onCreate.
     */
    public AdProviderManager bannerAd;
    public boolean isPremium;

    /**
     * Returns false and does nothing outside intercept mode, so callers keep their own handling.
     * In intercept mode both strings go to history, only text goes back under replace_key with
     * RESULT_OK (-1), and the activity finishes.
     */
    public final boolean finishWithResult(String text, String face) {
        if (!this.isSimejiIntercept) {
            return false;
        }

        Context applicationContext = this.getApplicationContext();
        (new HistoryStore(applicationContext)).addHistory(text, face);
        Intent resultData = new Intent();
        resultData.putExtra("replace_key", text);
        this.setResult(-1, resultData);
        this.finish();
        return true;
    }

    public FavoriteDatabase favoriteStore;

    /**
     * Source of the category lists used by the favorite dialogs and by refreshCategories, which
     * read all items from it again on each call.
     */
    public CategoryTable britenixDatabase;
    public FavoriteRequest favoriteRepository;

    /**
     * Whether the dictionary was started with the
     * "com.adamrocker.android.simeji.ACTION_INTERCEPT" action.
     */
    public boolean isSimejiIntercept = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this.getApplicationContext();
        this.setContentView(R.layout.dictionary_main);

        Intent intent = this.getIntent();
        String action = intent.getAction();
        // Only this exact action enables intercept mode. Calling equals on the literal means a
        // null action simply leaves it false.
        this.isSimejiIntercept = "com.adamrocker.android.simeji.ACTION_INTERCEPT".equals(action);

        if (this.isSimejiIntercept && !w0_2.p(context)) {
            InputMethodSettings.openIfDisabled(this);
        }

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(fragmentManager, this, 0);
        ViewPager pager = (ViewPager) this.findViewById(R.id.tab_content);
        // A limit of 1 keeps the tabs next to the visible one built and resumed, so they don't
        // reread categories when swiped into view.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(tabPagerAdapter);
        pager.addOnPageChangeListener(new DescriptionPageListener(this));
        TabLayout tabs = (TabLayout) this.findViewById(R.id.tab);
        tabs.setupWithViewPager(pager);

        (Toast.makeText(this.getApplicationContext(), R.string.dictionary_favorite_description, 0)).show();
        Context applicationContext = this.getApplicationContext();
        this.britenixDatabase = new CategoryTable(applicationContext);
        Context applicationContext2 = this.getApplicationContext();
        this.favoriteStore = new FavoriteDatabase(applicationContext2);
        this.favoriteRepository = new FavoriteRequest(new z_2(this, 16));

        View layout = (ViewGroup) this.findViewById(R.id.layout);
        Context context2 = this.getApplicationContext();
        AdConfig2 config = LayoutMode.defaultAdConfig;

        // The manager receives the memoized client id supplier and the default ad config, and then
        // shows into the ad_layout view inside R.id.layout.
        this.bannerAd = new AdProviderManager(context2, this.clientIdSupplier, config, false);
        bannerAd.attachView((BannerProvider$BannerView) layout.findViewById(R.id.ad_layout));
        this.bannerAd.bindView(this.findViewById(R.id.layout), this,
                              this.clientIdSupplier
        );
    }

    @Override
    public void onDestroy() {
        // The banner is reset before super.onDestroy ends billing and removes the preference
        // listener.
        this.bannerAd.reset();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Home is reported as handled without any action of its own. Every other item goes to
            // the base class.
            case android.R.id.home:
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void addFavorite(String face, String tag) {
        // An empty face or tag stops here with a long toast. Otherwise the user picks one of all
        // stored categories before anything is saved.
        if (TextUtils.isEmpty(face)
            || TextUtils.isEmpty(tag)) {
            (Toast.makeText(this.getApplicationContext(), R.string.dialog_face_tag_empty, Toast.LENGTH_LONG)).show();
            return;
        }

        FavoriteDialogBuilder builder = new FavoriteDialogBuilder(this);
        builder.showNameMenu(this.britenixDatabase.getAllItems(), face, tag, new PartnerHeaderCallback(this, 0)).show();
    }

    @Override
    public void editFavorite(String faceName, String categoryName, long tagId, long faceId) {
        if (TextUtils.isEmpty(faceName)
            || TextUtils.isEmpty(categoryName)) {
            (Toast.makeText(this.getApplicationContext(), R.string.dialog_face_tag_empty, Toast.LENGTH_LONG)).show();
            return;
        }

        // The change is written locally first, then confirmed to the user, then queued through
        // SecretKeyManager for sharing.
        this.favoriteStore.updateFavorite(faceName, categoryName, tagId, faceId);
        (Toast.makeText(this.getApplicationContext(), R.string.function_favorite_msg, Toast.LENGTH_SHORT)).show();

        FavoriteRequest repository = this.favoriteRepository;
        Context appContext = this.getApplicationContext();
        OkHttpClient client = this.httpClientSupplier.get();
        // The share request and the queue receive the same client instance from the memoized
        // supplier.
        SecretKeyManager.instance.enqueue(appContext,
                                          new ShareEmoticonRequest(repository, faceName, categoryName, client),
                                          client
                                         );
    }

    @Override
    public void editFavoriteCategory(String faceName, String categoryName, long tagId, long faceId) {
        if (TextUtils.isEmpty(faceName)
            || TextUtils.isEmpty(categoryName)) {
            (Toast.makeText(this.getApplicationContext(), R.string.dialog_face_tag_empty, Toast.LENGTH_LONG)).show();
            return;
        }

        // Same local update as editFavorite, but nothing is sent over the network.
        this.favoriteStore.updateFavorite(faceName, categoryName, tagId, faceId);

        (Toast.makeText(this.getApplicationContext(), R.string.function_favorite_msg, Toast.LENGTH_SHORT)).show();
    }

    @Override
    public void updateFavoriteText(String faceName, String categoryName) {
        if (TextUtils.isEmpty(faceName)
                || TextUtils.isEmpty(categoryName)) {
            (Toast.makeText(this.getApplicationContext(), R.string.dialog_face_tag_empty, Toast.LENGTH_LONG)).show();
            return;
        }

        // Validation matches addFavorite; only the callback that receives the chosen category
        // differs.
        FavoriteDialogBuilder builder = new FavoriteDialogBuilder(this);
        builder.showNameMenu(this.britenixDatabase.getAllItems(), faceName, categoryName,
                             new com.google.firebase.messaging.h_2(this, 7)).show();
    }

    /**
     * Re-reads the favorites tab's open categories after a favorite was stored outside it (the
     * category picker answers after the tab's own refresh has run).
     */
    public final void refreshFavoriteList() {
        // Only favorites tabs whose adapter already exists are redrawn.
        for (androidx.fragment.app.Fragment fragment : this.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof info.selvatia.android.britenix.favorite.FavoriteFragment
                    && ((info.selvatia.android.britenix.favorite.FavoriteFragment) fragment).adapter != null) {
                ((info.selvatia.android.britenix.favorite.FavoriteFragment) fragment).adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Gives every tab the current categories. The tabs read them on resume, but the pager keeps
     * its neighbouring tabs resumed, so categories added, deleted or moved on the favorites tab
     * would otherwise be missing from (or still offered by) the menus of the other tabs.
     */
    public final void refreshCategories() {
        // Each matching tab gets its own getAllItems result, so three such tabs cause three
        // database reads.
        for (androidx.fragment.app.Fragment fragment : this.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof info.selvatia.android.britenix.favorite.FavoriteFragment) {
                ((info.selvatia.android.britenix.favorite.FavoriteFragment) fragment).categories = this.britenixDatabase.getAllItems();
            } else if (fragment instanceof britenix.dictionary.BritenixDictionaryFragment) {
                ((britenix.dictionary.BritenixDictionaryFragment) fragment).favorites = this.britenixDatabase.getAllItems();
            } else if (fragment instanceof app.rank.RankFragment) {
                ((app.rank.RankFragment) fragment).britenixList = this.britenixDatabase.getAllItems();
            } else if (fragment instanceof recommend.RecommendFragment) {
                ((recommend.RecommendFragment) fragment).favoriteList = this.britenixDatabase.getAllItems();
            } else if (fragment instanceof britenix.history.HistoryFragment) {
                ((britenix.history.HistoryFragment) fragment).entries = this.britenixDatabase.getAllItems();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class runs first, including its DialogHelper check. Request code 1 with
        // RESULT_OK then opens the register dialog for the face in the replace_key extra.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == -1) {
            info.selvatia.android.britenix.favorite.FavoriteDialogBuilder registerDialog =
                    new info.selvatia.android.britenix.favorite.FavoriteDialogBuilder(this, this);
            registerDialog.face = data.getStringExtra("replace_key");
            registerDialog.createRegisterDialog(this.britenixDatabase.queryAll()).show();
        }
    }

    @Override
    public void onSubscriptionStateChanged(boolean showAds, boolean aiPurchased) {
        // Receives KeyboardSettings.premiumUser, and the AI flag is unused. The flag becomes the
        // manager's sticky state, and updateProvider is rerun with the manager's own config
        // supplier and config.
        this.isPremium = showAds;
        AdProviderManager manager = this.bannerAd;
        manager.sticky = showAds;
        manager.updateProvider(manager.providerConfigSupplier, manager.providerConfig);
    }

    @Override
    public void onPurchaseReset() {
    }

    @Override
    public void onOffsetChanged(int offset) {
    }

    @Override
    public void onProviderReady(AdProvider provider) {
    }
}
