/*
 * Holds three Boolean state holders for loading, success and error, plus one HouseSelector per
 * ViewModel.
 */
package app.alarm;

import androidx.lifecycle.ViewModel;

import pc.b;

public final class HomeViewModel extends ViewModel {
    public final b<Boolean> loadingState = new b<>();
    public final b<Boolean> successState = new b<>();
    public final b<Boolean> errorState = new b<>();

    public final HouseSelector houseSelector = new HouseSelector();
}
