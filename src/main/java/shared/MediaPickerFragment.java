/*
 * Takes one of three roles, chosen by the constructor used: a lazy view-model holder, the main
 * screen's media presenter, or a holder for the More screen's views. Fields that belong to the
 * other roles stay null. In the presenter role the constructor wraps the activity's result
 * registry, builds the picker helper and the permission helper on it, and registers both
 * launchers. pickMedia records the requested type and callback, sets the two storage permissions
 * as the permission launcher's input and launches it. onPermissionsGranted then hands the recorded
 * type's MIME type to the picker launcher, so it depends on pickMedia having run first.
 */
package shared;

/**
 * One class in several roles, picked by the constructor that made it (or an int kind). Each
 * role is written by the area that uses it.
 */
public final class MediaPickerFragment {

    // Role: lazy view-model holder (Kotlin's ViewModelLazy), used by NumInputPwdFragment and
    // MainActivity: (view-model class, store producer, factory producer, extras producer).
    private androidx.lifecycle.ViewModelLazy viewModelLazy;

    public MediaPickerFragment(kotlin.reflect.KClass viewModelClass, kotlin.jvm.functions.Function0 storeProducer,
            kotlin.jvm.functions.Function0 factoryProducer, kotlin.jvm.functions.Function0 extrasProducer) {
        this.viewModelLazy = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, factoryProducer); // lifecycle 2.4: no extras
    }

    /** The view model, created on first use. */
    public Object getValue() {
        // Delegates to ViewModelLazy, which keeps the first model it gets from the producers'
        // store and factory and returns that same model on later calls.
        return viewModelLazy.getValue();
    }

    // Role: the media presenter (MainActivity's presenter). firstValue is the picker helper whose
    // live data carries the picked URIs, secondValue the permission state; owner and activity are
    // the MainActivity. The MoreActivity binding role keeps its views in firstValue/secondValue.
    public Object owner;
    public Object activity;
    public Object firstValue;
    public Object secondValue;
    public Object onMediaSelected;
    public photo.picker.PermissionHelper permissionHelper;
    public photo.picker.MimeTypeBase mediaType;

    public MediaPickerFragment(zensaza.album.vault.locker.app.ui.main.MainActivity activity) {
        this.owner = activity;
        this.activity = activity;
        // Both helpers are built on this one registry wrapper, so their launchers register with
        // the same activity registry.
        activityresult.ResultRegistry registry = new activityresult.ResultRegistry(activity.getActivityResultRegistry());
        this.firstValue = new photo.picker.MediaPickerHelper(registry);
        this.secondValue = new media.StateLiveData();
        this.permissionHelper = new photo.picker.PermissionHelper(activity, registry);
        ((photo.picker.MediaPickerHelper) this.firstValue).registerLauncher();
        this.permissionHelper.registerLauncher();
    }

    /**
     * Picks media of the given type: asks for storage access first; once it is granted the
     * picker opens, and the picked URIs reach callback (an empty pick does not).
     */
    public final void pickMedia(photo.picker.MimeTypeBase type, final kotlin.jvm.functions.Function1 callback) {
        this.mediaType = type;
        // Each call replaces the previous type and callback, so only the latest request's callback
        // is kept.
        this.onMediaSelected = new function.Consumer() {
            @Override
            public Object accept(Object value) {
                return callback.invoke(value);
            }
        };
        photo.picker.PermissionHelper helper = this.permissionHelper;
        // Both storage permissions are requested together on every call; they are set as input
        // before launch so that this request carries them.
        helper.permissionLauncher.input = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"};
        helper.launch();
    }

    /**
     * Only forwards to pickMedia with the same arguments.
     */
    public final void selectMedia(photo.picker.MimeTypeBase type, kotlin.jvm.functions.Function1 callback) {
        pickMedia(type, callback);
    }

    // Role: MoreActivity's binding (terms tab in firstValue, back button in secondValue, privacy
    // tab, web view; the root and spacer are only looked up).
    public Object privacyTab;
    public Object webView;

    public MediaPickerFragment(androidx.constraintlayout.widget.ConstraintLayout root, android.view.View spacer,
            android.widget.TextView termsTab, android.widget.ImageView back, android.widget.TextView privacyTab,
            android.webkit.WebView webView) {
        // Casts elsewhere must match the role. Here firstValue is a TextView, whereas the
        // presenter role keeps a MediaPickerHelper in it, so onPermissionsGranted on this role
        // would fail its cast.
        this.firstValue = termsTab;
        this.secondValue = back;
        this.privacyTab = privacyTab;
        this.webView = webView;
    }

    /** Storage access is granted: opens the picker for the type asked for. */
    public final void onPermissionsGranted() {
        photo.picker.MediaPickerHelper helper = (photo.picker.MediaPickerHelper) this.firstValue;
        // The MIME type of the latest pickMedia type becomes the picker's input just before
        // launch. If images and then videos are requested quickly, the picker opens for videos.
        helper.takeMediaLauncher.input = this.mediaType.mimeType;
        helper.launch();
    }
}
