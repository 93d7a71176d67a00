/*
 * Holds MainActivity's state as mutable flows, each exposed read-only through asStateFlow,
 * together with a LiveData channel of media events and a custom toast. The constructor also
 * publishes the same states under other field names that the pages read, then launches
 * LaunchSyncTask in the view model scope. Picking media posts an IMPORT event and launches
 * LoadMediaCoroutine. setSelectionMode changes the selection flag and clears every checked count
 * together.
 */
package app.imageflow;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import appcontext.AppProvider;

import app.appset.MessageDisplay;

import base.ValuePair;

import checks.NullChecks;

import coroutines.Launcher;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import photo.picker.MediaAction;
import photo.picker.MediaActionBase;
import photo.picker.MimeTypeBase;

public final class MainViewModel extends ViewModel {
    public final String tag = "MainViewModel:";
    public final Application application;
    public final flow.CountState titleState;
    public final flow.CountState subtitleState;
    public final flow.CountState messageState;
    public final StateFlow messageObservable;
    public final flow.CountState selectionModeState;
    public final StateFlow selectionModeObservable;
    public final flow.CountState allCheckedCountState;
    public final StateFlow allCheckedCountObservable;
    public final flow.CountState photoCountState;
    public final StateFlow photoCountObservable;
    public final flow.CountState videoCountState;
    public final StateFlow videoCountObservable;
    public final MessageDisplay toastHolder;
    public final MutableLiveData events;

    public MainViewModel() {
        this.application = AppProvider.getApplication();
        this.titleState = flow.StateFlows.create(null);
        this.subtitleState = flow.StateFlows.create(null);
        this.messageState = flow.StateFlows.create(null);
        this.messageObservable = FlowKt.asStateFlow(this.messageState);
        this.selectionModeState = flow.StateFlows.create(Boolean.FALSE);
        this.selectionModeObservable = FlowKt.asStateFlow(this.selectionModeState);
        // One boxed zero seeds the all, photo and video counts, so each starts at 0, and selection
        // mode starts as FALSE.
        Integer n = 0;
        this.allCheckedCountState = flow.StateFlows.create(n);
        this.allCheckedCountObservable = FlowKt.asStateFlow(this.allCheckedCountState);
        this.photoCountState = flow.StateFlows.create(n);
        this.photoCountObservable = FlowKt.asStateFlow(this.photoCountState);
        this.videoCountState = flow.StateFlows.create(n);
        this.videoCountObservable = FlowKt.asStateFlow(this.videoCountState);
        // The toast uses an inflated custom layout; display keeps both the toast and that layout's
        // TextView.
        MessageDisplay display = new MessageDisplay();
        Application app = AppProvider.getApplication();
        View view = LayoutInflater.from(app).inflate(2131558561, null);
        NullChecks.checkValue(view, "inflate(...)");
        display.messageView = (TextView) view.findViewById(2131362442);
        Toast toast = new Toast(app);
        toast.setView(view);
        toast.setDuration(0);
        toast.setGravity(17, 0, 0);
        display.toast = toast;
        this.toastHolder = display;
        this.events = new MutableLiveData();
        // These aliases must be assigned after the states above exist. CountSource wraps the
        // mutable states, while statusFlow and longClick are the very same
        // selectionModeObservable.
        this.allCount = new observable.CountSource(allCheckedCountState);
        this.photoCount = new observable.CountSource(photoCountState);
        this.videoCount = new observable.CountSource(videoCountState);
        this.itemsFlow = titleState;
        this.statusFlow = selectionModeObservable;
        this.imageCheckedSize = photoCountObservable;
        this.allData = subtitleState;
        this.longClick = selectionModeObservable;
        this.videoCheckedSize = videoCountObservable;
        // Launched last, after every field is assigned, with this view model passed to
        // LaunchSyncTask.
        Launcher.launch(ViewModelKt.getViewModelScope(this), null, new LaunchSyncTask(this, null), 3);
    }

    public final void updateSelection(MimeTypeBase type, List images) {
        // A null or empty list does nothing: it posts no event and starts no load. Otherwise the
        // IMPORT event is posted before the load coroutine starts.
        if (images != null && !images.isEmpty()) {
            postEvent(type, MediaAction.IMPORT);
            Launcher.launch(ViewModelKt.getViewModelScope(this), null, new LoadMediaCoroutine(images, this, null), 3);
        }
    }

    /** The picked media under the name the Videos tab gives it: imported like updateSelection. */
    public final void addSelectedMedia(MimeTypeBase type, List media) {
        updateSelection(type, media);
    }

    public final void postEvent(MimeTypeBase type, MediaActionBase action) {
        // setValue stores the pair synchronously, and LiveData requires that call to be made on
        // the main thread.
        ValuePair event = new ValuePair(type, action);
        this.events.setValue(event);
    }

    // The same states under the names the pages and the page callback read them by.
    /** Checked counts as MainActivity's page callback reads them (all, photo, video). */
    public final observable.CountSource allCount;
    public final observable.CountSource photoCount;
    public final observable.CountSource videoCount;
    /** The photo page's sources: its photos, selection mode and checked count. */
    public final flow.CountState itemsFlow;
    public final StateFlow statusFlow;
    public final StateFlow imageCheckedSize;
    /** The video page's sources: its videos, selection mode and checked count. */
    public final flow.CountState allData;
    public final StateFlow longClick;
    public final StateFlow videoCheckedSize;

    /** Loads the video files of the private folder into subtitleState (the Videos page's load). */
    public final void loadImageState() {
        Launcher.launch(ViewModelKt.getViewModelScope(this), null, new LoadImageStateJob(this, null), 3);
    }

    public final void setSelectionMode(boolean enabled) {
        // The flag changes first, then the three counts go to 0, so turning selection off with 5
        // items checked shows 0 afterwards.
        this.selectionModeState.update(Boolean.valueOf(enabled));
        Integer num = 0;
        this.allCheckedCountState.update(num);
        this.photoCountState.update(num);
        this.videoCountState.update(num);
    }
}
