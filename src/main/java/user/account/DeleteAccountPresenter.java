/*
 * Deletes the signed-in account: start sends the request, and onSuccess shows the message, wipes
 * cached app data, opens login and closes the current screen.
 */
package user.account;

import android.app.Activity;
import android.content.Context;

import app.library.base.BaseView;
import app.library.base.BasePresenter;
import app.frame.cache.AppCacheUtils;
import app.library.helper.ActivityJumper;
import app.library.util.ToastUtils;

public class DeleteAccountPresenter extends BasePresenter<BaseView, Void> {

    public DeleteAccountPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Void data, String code, String msg) {
        super.onSuccess(data, code, msg);
        // 提示删除成功
        ToastUtils.show(context, msg);
        // The cache is cleared before moving to login, and context must be an Activity because it
        // is finished afterwards.
        AppCacheUtils.clear(context);
        ActivityJumper.toLogin(context);
        ((Activity) context).finish();
    }

    @Override
    public void start() {
        api.deleteMyself(context, this);
    }
}
