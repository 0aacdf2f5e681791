/*
 * Fragment that shows one ThemePage listing in a grid, with the page read from its "page" argument
 * and Latest as the fallback. onCreateView builds the adapter, grid and empty-state panels.
 * onViewCreated registers the upload receiver for the Own page and calls loadThemes, which passes
 * a ThemeIndexRequest to OAuthNetworking.refreshOrLogin; updateEmptyState applies a result to the
 * search item and the panels. Button clicks open image or video dialogs or the sign-in flow, and
 * long clicks open a delete or long-press dialog chosen by page. onStop cancels all four trackers,
 * and onDestroyView unregisters the receiver and empties the adapter.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.squareup.picasso.Picasso;

import notification.compat.NetworkErrorHandler;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.model.Theme;
import info.selvatia.android.net.OAuthNetworking;
import info.selvatia.android.net.RetrofitHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Displays themes in a grid view.
 */
public class ThemeListFragment
  extends ThemeResultFragment
  implements View.OnClickListener, ThemeOperations, OnThemeClickListener {
  /**
   * Page index that loadThemes gets on first view creation and from initialize.
   */
  public static final int INITIAL_PAGE = 0;
  /**
   * Which listing this fragment shows; onCreateView overwrites it from the arguments, so the Own
   * default only holds until the view is built.
   */
  public ThemePage page = ThemePage.Own;
  /**
   * Page number given to the most recent loadThemes call.
   */
  public int pageIndex = INITIAL_PAGE;
  public RecyclerView gridView;
  public LinearLayout emptyThemePanel;
  public LinearLayout loginFrame;
  public LinearLayout imageFrame;
  public SwipeRefreshLayout swipeRefreshLayout;
  public ThemeListAdapter adapter;
  public GridLayoutManager gridLayoutManager;

  /**
   * Sign-in state last passed to updateEmptyState; it is kept in saved instance state and sets the
   * search item's visibility when the menu is created.
   */
  public boolean authorized = false;
  /**
   * There is one RetrofitHolder per listing and onStop cancels each of them; loadThemes hands only
   * ownTracker to its request, whatever the page.
   */
  public final RetrofitHolder ownTracker = new RetrofitHolder(0);
  public final RetrofitHolder favoriteTracker = new RetrofitHolder(1);
  public final RetrofitHolder popularTracker = new RetrofitHolder(4);
  public final RetrofitHolder latestTracker = new RetrofitHolder(4);

  /**
   * Search text that loadThemes passes into each ThemeIndexRequest.
   */
  public String keyword;
  /**
   * Options menu kept from onCreateOptionsMenu so updateEmptyState can toggle the search item; it
   * stays null until the menu exists, and updateEmptyState checks for that.
   */
  public Menu menu;

  /**
   * Updates the search menu and the empty-state panels after themes were loaded.
   */
  public static void updateEmptyState(
      ThemeListFragment fragment,
      int offset,
      int count,
      boolean showNotFound,
      boolean authorized,
      ThemePage page
  ) {
    fragment.authorized = authorized;
    // Signed out: search is hidden and the empty panel shows the login frame, whatever the offset
    // or count.
    if (!authorized) {
      Menu menu = fragment.menu;
      if (menu != null) {
        menu.findItem(R.id.menu_search_view).setVisible(false);
      }
      fragment.emptyThemePanel.setVisibility(View.VISIBLE);
      fragment.loginFrame.setVisibility(View.VISIBLE);
      fragment.imageFrame.setVisibility(View.GONE);
    } else {
      Menu menu = fragment.menu;
      if (menu != null) {
        menu.findItem(R.id.menu_search_view).setVisible(true);
      }
      // An empty first page with showNotFound goes to showError as a 404; the panel branches below
      // still run and fall to the final else, because showNotFound is true.
      if (offset == 0 && count == 0 && showNotFound) {
        fragment.showError(404, null);
      }
      // Example: offset 0 and count 0 with showNotFound false shows the panel with the image
      // chooser on Own, while on Favorite every panel is hidden, the same as for a non-empty
      // result.
      if (offset == 0 && count == 0 && !showNotFound && page == ThemePage.Own) {
        fragment.emptyThemePanel.setVisibility(View.VISIBLE);
        fragment.loginFrame.setVisibility(View.GONE);
        fragment.imageFrame.setVisibility(View.VISIBLE);
      } else if (offset == 0 && count == 0 && !showNotFound && page == ThemePage.Favorite) {
        fragment.emptyThemePanel.setVisibility(View.GONE);
        fragment.loginFrame.setVisibility(View.GONE);
        fragment.imageFrame.setVisibility(View.GONE);
      } else {
        fragment.emptyThemePanel.setVisibility(View.GONE);
        fragment.loginFrame.setVisibility(View.GONE);
        fragment.imageFrame.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Without this call onCreateOptionsMenu is not invoked for this fragment. It also turns off
    // the source-indicator ribbons on the shared Picasso instance.
    setHasOptionsMenu(true);
    Picasso.get().setIndicatorsEnabled(false);
  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // Missing arguments, or a missing or null "page" entry, fall back to Latest; a stored value
    // that is not a ThemePage fails the cast.
    Bundle args = getArguments();
    if (args == null) {
      page = ThemePage.Latest;
    } else {
      page = (ThemePage) args.getSerializable("page");
    }
    if (page == null) {
      page = ThemePage.Latest;
    }

    adapter = new ThemeListAdapter(
            inflater,
            page,
            this,
            new ThemeRefreshListener(this)
    );

    View view = inflater.inflate(R.layout.theme_content, container, false);
    getString(page.title).replace("\n", "");
    // Column count is the screen width in pixels divided by 360, with a minimum of 3: 1440 px
    // gives 4, and 720 px gives 2, which is raised to 3.
    gridLayoutManager = new GridLayoutManager(
            getContext(),
            Math.max(getResources().getDisplayMetrics().widthPixels / 360, 3),
            RecyclerView.VERTICAL,
            false
    );
    gridView = (RecyclerView) view.findViewById(R.id.gridview);

    gridView.setLayoutManager(gridLayoutManager);
    gridView.setAdapter(adapter);

    emptyThemePanel = view.findViewById(R.id.panelEmptyMyTheme);
    Group emptyMessage = view.findViewById(R.id.group);
    // The empty-theme message group appears only on the Own page.
    emptyMessage.setVisibility(page == ThemePage.Own ? View.VISIBLE : View.GONE);

    swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
    // Pull-to-refresh uses its own ThemeRefreshListener instance, separate from the one given to
    // the adapter.
    swipeRefreshLayout.setOnRefreshListener(new ThemeRefreshListener(this));
    view.findViewById(R.id.buttonColorTheme).setOnClickListener(this);
    view.findViewById(R.id.buttonOwnImage).setOnClickListener(this);
    view.findViewById(R.id.buttonUseVideo).setOnClickListener(this);
    view.findViewById(R.id.buttonLogin).setOnClickListener(this);
    // Both frames also send clicks here, and onClick treats their ids like the buttons inside
    // them.
    loginFrame = view.findViewById(R.id.buttonLoginFrame);
    loginFrame.setOnClickListener(this);
    view.findViewById(R.id.buttonChooseImage).setOnClickListener(this);
    imageFrame = view.findViewById(R.id.buttonChooseImageFrame);
    imageFrame.setOnClickListener(this);
    return view;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Child fragment results under keys "z0" and "q" come to this fragment, which is both the
    // lifecycle owner and the listener.
    getChildFragmentManager()
            .setFragmentResultListener("z0", this, this);
    getChildFragmentManager()
            .setFragmentResultListener("q", this, this);
  }

  @Override
  public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    SearchView searchView = (SearchView) MenuItemCompat.getActionView(
            menu.findItem(R.id.menu_search_view));

    SearchView.OnQueryTextListener queryListener = new ThemeSearchListener(this);
    searchView.setOnQueryTextListener(queryListener);

    this.menu = menu;
    // Visibility follows the authorized field, so a fragment restored as signed in shows search at
    // once.
    menu.findItem(R.id.menu_search_view).setVisible(authorized);
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.buttonColorTheme) {
      // The explicit component intent opens the preview activity with preview type 0. It is
      // started from the activity, so the result for request code 1 goes to the activity and not
      // to this fragment.
      Intent previewIntent = new Intent();
      previewIntent.setClassName(
          "info.selvatia.android.inputmethod.japanese",
          "info.selvatia.android.inputmethod.japanese.theme.ThemePreviewActivity"
      );
      previewIntent.putExtra("theme_preview_type", 0);
      getActivity().startActivityForResult(previewIntent, 1);
    } else if (id == R.id.buttonChooseImage
        || id == R.id.buttonChooseImageFrame
        || id == R.id.buttonOwnImage) {
      FragmentActivity activity = getActivity();
      View buttons = View.inflate(activity, R.layout.theme_image_menu_dialog, null);

      // The image dialog maps buttonUseImageForKeyboard to action 0 and buttonUseImagesForKeys to
      // action 1; each listener also receives the dialog.
      AlertDialog dialog = new AlertDialog.Builder(activity, R.style.TransparentDialog)
              .setView(buttons)
              .setCancelable(true)
              .create();
      View image = buttons.findViewById(R.id.buttonUseImageForKeyboard);
      image.setOnClickListener(new ThemeActionClickListener(this, dialog, 0));
      View key = buttons.findViewById(R.id.buttonUseImagesForKeys);
      key.setOnClickListener(new ThemeActionClickListener(this, dialog, 1));
      dialog.show();
    } else if (id == R.id.buttonUseVideo) {
      FragmentActivity activity = getActivity();
      View buttons = View.inflate(activity, R.layout.theme_video_menu_dialog, null);

      // The video dialog offers one choice, buttonUseLocalVideo, as action 2.
      AlertDialog dialog = new AlertDialog.Builder(activity, R.style.TransparentDialog)
              .setView(buttons)
              .setCancelable(true)
              .create();
      View image = buttons.findViewById(R.id.buttonUseLocalVideo);
      image.setOnClickListener(new ThemeActionClickListener(this, dialog, 2));
      dialog.show();
    } else if (id == R.id.buttonLoginFrame || id == R.id.buttonLogin) {
      Context context = getContext();
      // When the fragment has no context, the click does nothing.
      if (context == null) {
        return;
      }
      FirebaseAuth auth = FirebaseAuth.getInstance();
      // When a user is signed in, sign-in is refused with a toast and no flow starts.
      if (auth.getCurrentUser() != null) {
        context = context.getApplicationContext();
        Toast.makeText(context, R.string.logout_to_switch, Toast.LENGTH_LONG).show();
        return;
      }
      // Three providers in a fixed order: Google, then facebook.com, then twitter.com.
      List<AuthUI.IdpConfig> result = Arrays.asList(
          new AuthUI.IdpConfig.GoogleBuilder().build(),
          new AuthUI.IdpConfig.FacebookBuilder().build(),
          new AuthUI.IdpConfig.TwitterBuilder().build());

      AuthUI.SignInIntentBuilder builder = AuthUI.getInstance().createSignInIntentBuilder();
      // Smart Lock is off for both credential saving and hints.
      builder.setIsSmartLockEnabled(false, false);
      builder.setAvailableProviders(result);
      builder.setLogo(R.drawable.ic_theme_login);
      builder.setPrivacyPolicyUrl("https://app.example/privacy-policy/");

      // Start the sign in flow
      Intent signInIntent = builder.build();
      // Started from the fragment, so code 13 comes back to this fragment's onActivityResult,
      // which hands it on to the superclass.
      startActivityForResult(signInIntent, 13);
    }
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // Request code 0 calls pickVideo whatever the resultCode or data; every other code goes to
    // ThemeResultFragment.
    switch (requestCode) {
      case 0:
        pickVideo();
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Checks the media permissions, asks for any that are missing, and otherwise opens a video
   * picker.
   */
  public void pickVideo() {
    Context context = requireActivity().getApplicationContext();
    String[] permissions;
    // Below Android 13 the storage write permission is needed; from 13 on both media read
    // permissions are needed.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    } else {
      permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    }
    boolean granted = true;
    // Before Android 6 there are no runtime permissions, so granted stays true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      for (String permission : permissions) {
        int state = ContextCompat.checkSelfPermission(requireContext(), permission);
        if (state != PackageManager.PERMISSION_GRANTED) {
          granted = false;
          break;
        }
      }
    }
    if (!granted) {
      FragmentActivity activity = requireActivity();
      boolean hasReason = false;
      for (String permission : permissions) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
          hasReason = true;
          break;
        }
      }
      // The toast appears only when the system reports that a rationale is due, which happens
      // after an earlier denial; the request below is made either way.
      if (hasReason) {
        Toast.makeText(
                requireActivity().getApplicationContext(),
                R.string.error_no_required_permission,
                Toast.LENGTH_SHORT
        ).show();
      }
      // Code 0 sends the answer to onRequestPermissionsResult, which calls pickVideo again.
      requestPermissions(permissions, 0);
      return;
    }
    Intent intent = new Intent(Intent.ACTION_PICK);
    intent.setType("video/*");
    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
    try {
      // Started from the activity with code 8, so the chosen video reaches the activity's
      // onActivityResult and not this fragment's.
      getActivity().startActivityForResult(intent, 8);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(context, R.string.error_no_action_pick_app, Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Context context = getActivity().getApplicationContext();
    switch (requestCode) {
      case 0:
        // Only the first result decides; pickVideo checks every permission again before it opens
        // the picker.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          pickVideo();
        } else {
          Toast.makeText(context, R.string.error_no_required_permission, Toast.LENGTH_SHORT).show();
        }
        break;
      default:
        break;
    }

    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (adapter != null) {
      // Image loads tagged with the adapter's tag run only while the fragment is resumed, and
      // onPause pauses them.
      Picasso.get().resumeTag(adapter.tag);
    }
  }

  @Override
  public void onPause() {
    if (adapter != null) {
      Picasso.get().pauseTag(adapter.tag);
    }
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    // Unregistering happens only for Own, matching the registration in onViewCreated.
    if (page == ThemePage.Own) {
      if (uploadReceiver != null) {
        getActivity().getApplicationContext().unregisterReceiver(uploadReceiver);
      }
    }
    if (adapter != null) {
      // Pending image loads are cancelled and the theme list is emptied before the grid lets go of
      // the adapter.
      Picasso.get().cancelTag(adapter.tag);
      adapter.themes = new ArrayList<>();
    }
    gridView.setAdapter(null);
    super.onDestroyView();
  }

  /**
   * The int parameter shadows the page field, so inside this method this.page is the ThemePage and
   * page is the page number.
   */
  public void loadThemes(int page) {
    this.pageIndex = page;
    Context context = getContext();
    // lazySecond comes from the superclass and is cast to OkHttpClient.
    OkHttpClient client = (OkHttpClient) lazySecond.get();

    RefreshErrorHandler retrofitErrorHandler = new RefreshErrorHandler(this);
    ThemeIndexRequest callback = new ThemeIndexRequest(
      ownTracker,
      page,
      this.page,
      keyword,
      client,
      retrofitErrorHandler
    );

    // Only Popular and Latest invalidate the cache; Own and Favorite pass false.
    boolean invalidateCache = this.page == ThemePage.Popular || this.page == ThemePage.Latest;
    OAuthNetworking.instance.refreshOrLogin(
      context,
      client,
      invalidateCache,
      callback
    );
  }

  /**
   * Built around a ThemeRefreshListener for this fragment; it is registered only for the Own page.
   */
  public final ErrorBroadcastReceiver uploadReceiver =
    new ErrorBroadcastReceiver(new ThemeRefreshListener(this));

  @Override
  public void onDelete(Theme theme) {
    ThemePreviewActivity.start(getActivity(), theme);
  }

  @Override
  public void onThemeClick(Theme theme) {
    onDelete(theme);
  }

  @Override
  public void onThemeLongClick(Theme theme) {
    // The boolean result of canDelete is ignored here.
    canDelete(theme);
  }

  @Override
  public boolean canDelete(Theme theme) {
    // Own shows a confirm dialog whose positive button does the work through
    // ThemeDeleteClickListener. Favorite opens the long-press dialog with in_favorite true, and
    // Popular and Latest open it with false. Any other page returns false.
    switch (page) {
      case Own:
        FragmentActivity activity = getActivity();
        AlertDialog dialog = new AlertDialog.Builder(activity)
          .setTitle(R.string.theme_dialog_delete)
          .setPositiveButton(R.string.theme_dialog_delete_ok, new ThemeDeleteClickListener(this, activity, theme))
          .create();
        dialog.show();
        return true;
      case Favorite:
        showThemeDialog(theme, true);
        return true;
      case Popular:
      case Latest:
        showThemeDialog(theme, false);
        return true;
    }
    return false;
  }

  /**
   * The dialog gets the theme as a parcelable under "theme" and the flag under "in_favorite", and
   * it is shown in the child fragment manager.
   */
  public void showThemeDialog(Theme theme, boolean isFavorite) {
    FragmentManager fragmentManager = getChildFragmentManager();
    Bundle args = new Bundle();
    args.putParcelable("theme", theme);
    args.putBoolean("in_favorite", isFavorite);
    ThemeLongPressDialogFragment dialog = new ThemeLongPressDialogFragment();
    dialog.setArguments(args);
    dialog.show(fragmentManager, "tag");
  }

  @Override
  public void initialize() {
    // Reloads from the first page.
    loadThemes(INITIAL_PAGE);
  }

  @Override
  public void onDeleteSucceeded() {
    Toast.makeText(getContext(),
      R.string.theme_dialog_registered_favorite,
      Toast.LENGTH_LONG).show();
  }

  @Override
  public void onDeleteFailed(int code, Throwable throwable) {
    showError(code, throwable);
  }

  @Override
  public void onShareSucceeded(Theme theme) {
    ThemeListAdapter adapter = this.adapter;
    // List.remove drops only the first theme that equals this one, and then the whole grid is
    // redrawn.
    adapter.themes.remove(theme);
    adapter.notifyDataSetChanged();
    Toast.makeText(getContext(),
      R.string.theme_dialog_deleted_favorite,
      Toast.LENGTH_LONG).show();
  }

  @Override
  public void onShareFailed(int code, Throwable throwable) {
    showError(code, throwable);
  }

  @Override
  public void onUploadSucceeded() {
    Toast.makeText(getContext(),
      R.string.theme_dialog_reported_issue,
      Toast.LENGTH_LONG).show();
  }

  @Override
  public void onUploadFailed(int code, Throwable throwable) {
    FragmentActivity activity = getActivity();
    // When the fragment is detached, the error is dropped.
    if (activity == null) {
      return;
    }
    NetworkErrorHandler.handleTransferError(activity, code, throwable, null);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser && page == ThemePage.Favorite) {
      // A null adapter, before the view exists, gives no toast; only an existing adapter with no
      // themes does.
      boolean isEmpty = adapter != null && adapter.themes.size() < 1;
      if (isEmpty) {
        Toast.makeText(getActivity(),
          R.string.theme_favorite_empty,
          Toast.LENGTH_LONG).show();
      }
    }
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    if (savedInstanceState == null) {
      return;
    }
    // A null bundle leaves authorized unchanged; otherwise it is read back under the key
    // onSaveInstanceState uses.
    authorized = savedInstanceState.getBoolean("authorized");
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putBoolean("authorized", authorized);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Registers on the application context for the UPLOADED action, only for the Own page.
    if (page == ThemePage.Own) {
      IntentFilter filter = new IntentFilter("info.selvatia.android.intent.action.UPLOADED");
      filter.addCategory(Intent.CATEGORY_DEFAULT);
      // Registered on the application context, so it stays active until onDestroyView unregisters
      // it. Not exported: only the app's own upload service sends this action.
      ContextCompat.registerReceiver(getActivity().getApplicationContext(),
        uploadReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
    // Each time the view is created, the first page loads again.
    loadThemes(INITIAL_PAGE);
  }

  @Override
  public void onStop() {
    // Cancels all four trackers, whichever page this fragment shows.
    ownTracker.cancel();
    favoriteTracker.cancel();
    popularTracker.cancel();
    latestTracker.cancel();
    super.onStop();
  }
}
