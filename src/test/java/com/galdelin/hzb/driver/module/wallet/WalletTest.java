/*
 * Robolectric tests drive the driver app's wallet screens against the stub backend. Each test logs
 * in by SMS through mine(), and most then open the wallet from the 我的 tab. They tap through the UI
 * and check the shown text, the latest toast, or the stub server's JSON tables. Helpers address
 * seed drivers by index in the drivers table (0 is the first driver, 1 the second) and read or
 * change that table only while holding the server object's monitor. Tests that need a driver
 * without a wallet run inside withoutWallet, which removes the wallet record and restores it in a
 * finally block, so later tests see the seed data unchanged.
 */
package com.galdelin.hzb.driver.module.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.TestHost;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.wallet.ui.PayAgreementActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** Logs in, opens 我的 and, once the driver shows verified, taps 我的钱包; returns the home screen. */
    private static Activity mine(String phone) {
        Activity home = TestHost.loginBySms(phone);
        TestHost.click(home.getWindow().getDecorView(), "我的");
        TestHost.waitFor(() -> shown(home).contains("已认证"));
        return home;
    }

    /**
     * Taps the wallet entry on the 我的 page and returns the activity that tap started, via
     * TestHost.next.
     */
    private static Activity wallet(Activity home) {
        TestHost.tap(home.findViewById(R.id.wallet_item_view));
        return TestHost.next(home);
    }


    /**
     * All text under the activity's decor view as one string; the tests match substrings of it.
     */
    private static String shown(Activity a) {
        return TestHost.text(a.getWindow().getDecorView());
    }

    /** The stub server's record of the seed driver at this index. */
    private static JsonObject driver(int index) {
        StubServer s = TestHost.server();
        // Every access to the stub's tables in this file holds the server object's monitor, so a
        // table is never read while the stub is changing it.
        synchronized (s) {
            return s.table("drivers").get(index).getAsJsonObject();
        }
    }

    /**
     * The first driver's available balance as the stub stores it, read from the wallet object of
     * that driver's record.
     */
    private static double avaBal(int index) {
        synchronized (TestHost.server()) {
            return driver(index).getAsJsonObject("wallet").get("avaBal").getAsDouble();
        }
    }

    /** Runs the test with driver 2's wallet taken away (as if never opened), then gives it back. */
    private static void withoutWallet(Runnable test) {
        // Index 1 is the second seed driver, the one logged in with 13800000002 by the tests that
        // use this helper.
        JsonObject d = driver(1);
        JsonElement saved;
        synchronized (TestHost.server()) {
            // JsonObject.remove returns the removed wallet element, so the finally block can put
            // back the same object.
            saved = d.remove("wallet");
        }
        try {
            test.run();
        } finally {
            synchronized (TestHost.server()) {
                d.add("wallet", saved);
            }
        }
    }

    @Test
    public void walletShowsNumberBalancesAndCardsAndTheEyeMasksTheBalance() {
        Activity w = wallet(mine("13800000001"));
        double bal = avaBal(0);
        // The appended newline makes a value match only where it ends. For example, "100.00"
        // followed by a newline cannot match inside "1100.005".
        TestHost.waitFor(() -> shown(w).contains("已绑定1张") && shown(w).contains(Utils.formatAmount(bal) + "\n") && shown(w).contains("300.00"));
        assertTrue(shown(w).contains("W000101\n"));
        TextView avabal = w.findViewById(R.id.tv_avabal);
        TestHost.tap(w.findViewById(R.id.hide_show_ll));
        // After one tap on the eye, the balance text is the masked form of the raw balance string,
        // not of the formatted amount checked above.
        assertEquals(Utils.hideCardNo(String.valueOf(bal)), avabal.getText().toString());
        TestHost.tap(w.findViewById(R.id.hide_show_ll));
        // A second tap shows the raw String.valueOf form again, so the eye toggles between exactly
        // these two texts.
        assertEquals(String.valueOf(bal), avabal.getText().toString());
        TestHost.tap(w.findViewById(R.id.iv_success_back));
        assertTrue(w.isFinishing());
    }

    @Test
    public void driverWithoutWalletOpensOne() {
        // Driver 2's wallet is removed for the whole lambda, so the wallet page starts in its
        // not-opened state.
        withoutWallet(() -> {
            Activity home = mine("13800000002");
            Activity w = wallet(home);
            TestHost.waitFor(() -> shown(w).contains("您尚未开通钱包"));
            TestHost.click(w.getWindow().getDecorView(), "开通钱包");
            Activity create = TestHost.next(w);
            TestHost.waitFor(() -> shown(create).contains("李师傅"));
            TestHost.tap(create.findViewById(R.id.btn_submit));
            // Submitting before the agreement box is ticked only raises this toast, and the create
            // screen stays open.
            assertEquals("请阅读并同意支付服务协议", ShadowToast.getTextOfLatestToast());
            TestHost.tap(create.findViewById(R.id.cb_agree));
            TestHost.tap(create.findViewById(R.id.btn_submit));
            TestHost.waitFor(create::isFinishing);
            TestHost.tap(w.findViewById(R.id.iv_goback));
            assertTrue(w.isFinishing());
            // Reopening the wallet fetches it again, now showing the new wallet number W000102
            // with no card bound.
            Activity opened = wallet(home);
            TestHost.waitFor(() -> shown(opened).contains("W000102\n") && shown(opened).contains("未绑定"));
        });
    }

    @Test
    public void openingFailsWhenTheNameDiffersFromTheIdentityAndShowsWhy() {
        withoutWallet(() -> {
            Activity home = mine("13800000002");
            Activity w = wallet(home);
            TestHost.waitFor(() -> shown(w).contains("您尚未开通钱包"));
            TestHost.tap(w.findViewById(R.id.btn_createwallet));
            Activity create = TestHost.next(w);
            TestHost.waitFor(() -> shown(create).contains("李师傅"));
            ((EditText) create.findViewById(R.id.et_name)).setText("李四");
            TestHost.tap(create.findViewById(R.id.cb_agree));
            TestHost.tap(create.findViewById(R.id.btn_submit));
            TestHost.waitFor(create::isFinishing);
            Activity failed = wallet(home);
            TestHost.waitFor(() -> shown(failed).contains("开通钱包失败") && shown(failed).contains("开户信息与实名信息不一致"));
            TestHost.click(failed.getWindow().getDecorView(), "重新开通钱包");
            Activity again = TestHost.next(failed);
            // The retry screen opened by 重新开通钱包 repeats the failure reason.
            assertTrue(shown(again).contains("开户信息与实名信息不一致"));
        });
    }

    @Test
    public void transactionsListTheWalletsRecords() {
        Activity w = wallet(mine("13800000001"));
        TestHost.waitFor(() -> shown(w).contains("W000101\n"));
        TestHost.tap(w.findViewById(R.id.ll_transactionlist));
        Activity list = TestHost.next(w);
        // The seed wallet's records include a freight income of +2540.50.
        TestHost.waitFor(() -> shown(list).contains("运费收入") && shown(list).contains("+2540.50"));
    }

    @Test
    public void withdrawRefusesBadAmountsThenSendsTheSmsCodedAmountToTheCard() {
        Activity w = wallet(mine("13800000001"));
        TestHost.waitFor(() -> shown(w).contains("W000101\n"));
        TestHost.tap(w.findViewById(R.id.ll_withdraw));
        Activity wd = TestHost.next(w);
        TestHost.waitFor(() -> shown(wd).contains("可用余额") && shown(wd).contains("工商银行 6222****0001"));
        double before = avaBal(0);
        TestHost.tap(wd.findViewById(R.id.btn_withdraw));
        // An empty amount is refused before any code is requested.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        EditText amount = wd.findViewById(R.id.et_amount);
        // One more than the available balance, e.g. 500.0 becomes 501.0, which trips the balance
        // check when a code is requested.
        amount.setText(String.valueOf(before + 1));
        TestHost.tap(wd.findViewById(R.id.tv_getmsgcode));
        assertEquals("提现金额不能超过可用余额", ShadowToast.getTextOfLatestToast());
        amount.setText("200");
        TestHost.tap(wd.findViewById(R.id.tv_getmsgcode));
        TestHost.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) wd.findViewById(R.id.et_msgcode)).setText(TestHost.server().smsCodeFor("13800000001"));
        TestHost.tap(wd.findViewById(R.id.btn_withdraw));
        TestHost.waitFor(wd::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // The stub deducts exactly the withdrawn 200 from the available balance, e.g. 500.0
        // becomes 300.0.
        assertEquals(before - 200, avaBal(0), 0.001);
    }

    @Test
    public void withdrawWithAWrongCodeOrAnAmountOtherThanTheCodesIsRefused() {
        Activity w = wallet(mine("13800000001"));
        TestHost.waitFor(() -> shown(w).contains("W000101\n"));
        TestHost.tap(w.findViewById(R.id.ll_withdraw));
        Activity wd = TestHost.next(w);
        TestHost.waitFor(() -> shown(wd).contains("可用余额") && shown(wd).contains("工商银行"));
        double before = avaBal(0);
        ((EditText) wd.findViewById(R.id.et_amount)).setText("100");
        TestHost.tap(wd.findViewById(R.id.btn_withdraw));
        // Withdrawing before any code has been requested is refused locally.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        TestHost.tap(wd.findViewById(R.id.tv_getmsgcode));
        TestHost.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = TestHost.server().smsCodeFor("13800000001");
        ((EditText) wd.findViewById(R.id.et_msgcode)).setText((code.startsWith("0") ? "1" : "0") + code.substring(1));
        TestHost.tap(wd.findViewById(R.id.btn_withdraw));
        TestHost.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) wd.findViewById(R.id.et_msgcode)).setText(code);
        ((EditText) wd.findViewById(R.id.et_amount)).setText("50");
        TestHost.tap(wd.findViewById(R.id.btn_withdraw));
        TestHost.waitFor(() -> "提现金额与验证码不符，请重新获取验证码".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!wd.isFinishing());
        // Neither refusal changes the stored balance.
        assertEquals(before, avaBal(0), 0.001);
    }

    @Test
    public void bankCardsBindRefreshesTheListAndUnbindEmptiesIt() {
        // Driver 2 starts with no card bound, so the card list shows its empty view.
        Activity w = wallet(mine("13800000002"));
        TestHost.waitFor(() -> shown(w).contains("未绑定"));
        TestHost.tap(w.findViewById(R.id.ll_bankcard));
        Activity cards = TestHost.next(w);
        TestHost.waitFor(() -> cards.findViewById(R.id.tv_nobankcard).getVisibility() == View.VISIBLE);
        TestHost.tap(cards.findViewById(R.id.tv_addbankcard));
        Activity bind = TestHost.next(cards);
        ((EditText) bind.findViewById(R.id.et_cardno)).setText("6217000000000002");
        ((EditText) bind.findViewById(R.id.et_mobile)).setText("13800000002");
        // The tap sits inside the condition so it is retried until the bank picker dialog is
        // showing with its 开户银行 title.
        TestHost.waitFor(() -> {
            TestHost.tap(bind.findViewById(R.id.tv_bank));
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && TestHost.text(d.getWindow().getDecorView()).contains("开户银行");
        });
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "建设银行");
        TestHost.tap(bind.findViewById(R.id.btn_submit));
        // Binding finishes the bind screen, and the card list reloads to show the new 建设银行 card.
        TestHost.waitFor(() -> bind.isFinishing() && shown(cards).contains("建设银行"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        TestHost.click(cards.getWindow().getDecorView(), "解绑");
        TestHost.waitFor(() -> cards.findViewById(R.id.tv_nobankcard).getVisibility() == View.VISIBLE);
        synchronized (TestHost.server()) {
            // Unbinding removes the card from driver 2's record on the stub, not only from the
            // list.
            assertEquals(0, driver(1).getAsJsonArray("bankCards").size());
        }
    }

    @Test
    public void bindingRefusesMissingFieldsBadNumbersAndABoundCard() {
        Activity w = wallet(mine("13800000001"));
        TestHost.waitFor(() -> shown(w).contains("已绑定"));
        TestHost.tap(w.findViewById(R.id.ll_bankcard));
        Activity cards = TestHost.next(w);
        TestHost.tap(cards.findViewById(R.id.tv_addbankcard));
        Activity bind = TestHost.next(cards);
        // Each submit below fixes the previous complaint and reveals the next check: card number,
        // bank, phone, already bound, then format.
        TestHost.tap(bind.findViewById(R.id.btn_submit));
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        EditText cardNo = bind.findViewById(R.id.et_cardno);
        cardNo.setText("6222020000000001");
        TestHost.tap(bind.findViewById(R.id.btn_submit));
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());
        TestHost.waitFor(() -> {
            TestHost.tap(bind.findViewById(R.id.tv_bank));
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && TestHost.text(d.getWindow().getDecorView()).contains("开户银行");
        });
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "工商银行");
        TestHost.tap(bind.findViewById(R.id.btn_submit));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_mobile)).setText("13800000001");
        TestHost.tap(bind.findViewById(R.id.btn_submit));
        // This is the first driver's seed card, so the stub refuses it as already bound; the reply
        // is asynchronous, hence waitFor.
        TestHost.waitFor(() -> "该银行卡已绑定".equals(ShadowToast.getTextOfLatestToast()));
        // A number too short to be a card number, refused by the stub with a format error.
        cardNo.setText("62220200");
        TestHost.tap(bind.findViewById(R.id.btn_submit));
        TestHost.waitFor(() -> "银行卡号格式错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!bind.isFinishing());
    }

    @Test
    public void payAgreementShowsTheServersText() {
        mine("13800000001");
        // The agreement screen is built directly after login, and its text comes from the server.
        Activity a = Robolectric.buildActivity(PayAgreementActivity.class).setup().get();
        TestHost.waitFor(() -> shown(a).contains("存管"));
    }
}
