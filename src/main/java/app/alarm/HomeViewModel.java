/*
 * Holds three Boolean state holders for loading, success and error, plus one HouseSelector per
 * ViewModel.
 */
package app.alarm;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

public final class HomeViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> successState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorState = new MutableLiveData<>();

    public final HouseSelector houseSelector = new HouseSelector();
}
