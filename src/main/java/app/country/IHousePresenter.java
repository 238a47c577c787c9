/*
 * Presenter contract with a house query and view release.
 */
package app.country;

import app.mvp.Presenter;

public interface IHousePresenter extends Presenter {
	@Override
	void unBindView();
	void queryHouse();
}
