/*
 * Presenter contract for editing keypad codes: changing a code's section, renaming it, deleting
 * it, and unbinding the view.
 */
package app.device;

import app.mvp.Presenter;
import com.evvera.iot.bean.request.CreateKeypadCodeInfo;

public interface KeypadCodePresenter extends Presenter {


    void unBindView();

    void changeCode(CreateKeypadCodeInfo codeInfo, String section);

    void changeName(CreateKeypadCodeInfo codeInfo, String name);

    void deleteCode(CreateKeypadCodeInfo codeInfo, String code);
}
