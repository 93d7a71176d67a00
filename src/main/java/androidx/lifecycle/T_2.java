package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** Coroutine scopes of the lifecycle library: e(owner) = owner.lifecycleScope, g(vm) = vm.viewModelScope. */
public final class T_2 {
    private T_2() {
    }

    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
