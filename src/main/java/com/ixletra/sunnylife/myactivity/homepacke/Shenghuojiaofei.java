/*
 * A screen with three tabs. Each tab shows a Shenghuojiaofeifragment whose "type" argument is 0, 1
 * or 2, the values the inline comments give for daifukuan, yiwancheng and quanbu. onCreate picks
 * the starting tab from the PAY_LIST intent extra. A tab click goes through onViewClicked, or
 * initYWC for yiwancheng. Each click path swaps fragments in content_sqjf with addOrShowFragment,
 * then restyles the three labels. flag holds the selected tab's type, and currentFragment holds
 * the shown fragment; both must change together. An EventBus event reloads the visible fragment
 * and discards the others.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.fragment.Shenghuojiaofeifragment;
import com.ixletra.sunnylife.myevenbus.ShenghuojiaofeiEven;
import com.pubfin.tools.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Shenghuojiaofei extends BaseActivity {

    /**
     * These views are filled in by Shenghuojiaofei$$ViewBinder and are null until ButterKnife.bind
     * runs.
     */
    ImageView daifukuanivShjf;
    TextView daifukuantvShjf;
    RelativeLayout daifukuantabShjf;
    ImageView yiwanchengivShjf;
    TextView yiwanchengtvShjf;
    RelativeLayout yiwanchengtabShjf;
    ImageView quanbuivShjf;
    TextView quanbutvShjf;
    RelativeLayout quanbutabShjf;
    LinearLayout contentSqjf;
    /**
     * Each fragment is created on the first visit to its tab and reused afterwards. userEventBus
     * may null the ones not on screen, so they are rebuilt on the next visit.
     */
    private Fragment daifukuanfg, yiwanchengfg, quanbufg;
    /**
     * This is the fragment currently shown in content_sqjf. addOrShowFragment hides it before
     * showing another one.
     */
    private Fragment currentFragment;
    /**
     * Holds 0, 1 or 2, matching the type of the selected tab. Each click path returns early when
     * its tab is already selected, so re-tapping does nothing.
     */
    int flag;
    /**
     * These are the paints of the three tab labels, used to toggle fake bold. They are set only in
     * initview and initview0, so one of those must run before any tab click.
     */
    TextPaint tp1, tp2, tp3;

    @Override
    public int setMyContentView() {
        return R.layout.shenghuojiaofei;
    }

    @Override
    public String setTitile() {
        return "缴费记录";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tabs' fragments are built anew below; fragments restored from a saved state would
        // lie under them, never hidden.
        super.onCreate(null);
        // Binding comes first, because initview and initview0 read the bound views right away.
        ButterKnife.bind(this);
        // This registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // With PAY_LIST true the screen opens on yiwancheng (flag 1); when the extra is missing or
        // false it opens on daifukuan (flag 0).
        if (getIntent().getBooleanExtra("PAY_LIST", false)) {
            initview();
            initTab();
        } else {
            initview0();
            initTab0();
        }
    }

    void initview() {
        // Marks yiwancheng as selected: its icon is visible, its label is red, 14 instead of 12 in
        // size, and fake bold. Setting flag to 1 makes a later tap on that tab a no-op.
        tp1 = daifukuantvShjf.getPaint();
        tp2 = yiwanchengtvShjf.getPaint();
        tp3 = quanbutvShjf.getPaint();
        daifukuanivShjf.setVisibility(View.GONE);
        yiwanchengivShjf.setVisibility(View.VISIBLE);
        quanbuivShjf.setVisibility(View.GONE);
        daifukuantvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        yiwanchengtvShjf.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
        quanbutvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        daifukuantvShjf.setTextSize(12);
        yiwanchengtvShjf.setTextSize(14);
        quanbutvShjf.setTextSize(12);
        tp1.setFakeBoldText(false);
        tp2.setFakeBoldText(true);
        tp3.setFakeBoldText(false);
        flag = 1;
    }

    //代付款
    void initview0() {
        // Marks daifukuan as selected, the same way initview does for yiwancheng. Setting flag to
        // 0 makes later taps on it a no-op.
        tp1 = daifukuantvShjf.getPaint();
        tp2 = yiwanchengtvShjf.getPaint();
        tp3 = quanbutvShjf.getPaint();
        daifukuanivShjf.setVisibility(View.VISIBLE);
        yiwanchengivShjf.setVisibility(View.GONE);
        quanbuivShjf.setVisibility(View.GONE);
        daifukuantvShjf.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
        yiwanchengtvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        quanbutvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        daifukuantvShjf.setTextSize(14);
        yiwanchengtvShjf.setTextSize(12);
        quanbutvShjf.setTextSize(12);
        tp1.setFakeBoldText(true);
        tp2.setFakeBoldText(false);
        tp3.setFakeBoldText(false);
        flag = 0;
    }


    private void initTab() {
        // Creates the yiwancheng fragment with type 1 if it does not exist yet.
        if (yiwanchengfg == null) {
            yiwanchengfg = new Shenghuojiaofeifragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            //传递1说已完成，2说全部，0为待付款
            yiwanchengfg.setArguments(bundle);
        }
        // The first fragment is added directly, with nothing to hide, and becomes currentFragment
        // so the first tab switch has something to hide.
        if (!yiwanchengfg.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_sqjf, yiwanchengfg)
                    .commit();
            currentFragment = yiwanchengfg;
        }
    }

    private void initTab0() {
        // Same as initTab, but for daifukuan with type 0.
        if (daifukuanfg == null) {
            daifukuanfg = new Shenghuojiaofeifragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            //传递1说已完成，2说全部，0为待付款
            daifukuanfg.setArguments(bundle);
        }
        if (!daifukuanfg.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_sqjf, daifukuanfg)
                    .commit();
            currentFragment = daifukuanfg;
        }
    }

    /*
     * 添加或者显示 fragment
     * */
    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        // The transaction must be freshly begun, because this method commits it. Example: on
        // daifukuan, a first tap on quanbu finds quanbufg not yet added, so it hides daifukuanfg
        // and adds quanbufg. Tapping daifukuan again then finds it added, so it hides quanbufg and
        // shows daifukuanfg. Hidden fragments stay added and keep their state.
        if (currentFragment == fragment)
            return;
        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            transaction.hide(currentFragment)
                    .add(R.id.content_sqjf, fragment)
                    .commit();
        } else {
            transaction.hide(currentFragment)
                    .show(fragment)
                    .commit();
        }
        // This is updated after the commit so the next switch hides the fragment now shown.
        currentFragment = fragment;
    }

    public void onViewClicked(View view) {
        // Dispatches on the clicked container's id; the ViewBinder's listeners are the callers.
        switch (view.getId()) {
            case R.id.daifukuantab_shjf:
                if (flag == 0) {
                    return;
                }
                // daifukuanfg may be null here if userEventBus dropped it while another tab was
                // visible.
                if (daifukuanfg == null) {
                    daifukuanfg = new Shenghuojiaofeifragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    //传递1说已完成，2说全部，0为待付款
                    daifukuanfg.setArguments(bundle);
                }
                // The fragment is swapped before the labels are restyled.
                addOrShowFragment(this.getSupportFragmentManager().beginTransaction(), daifukuanfg);
                daifukuanivShjf.setVisibility(View.VISIBLE);
                yiwanchengivShjf.setVisibility(View.GONE);
                quanbuivShjf.setVisibility(View.GONE);
                daifukuantvShjf.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
                yiwanchengtvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
                quanbutvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
                daifukuantvShjf.setTextSize(14);
                yiwanchengtvShjf.setTextSize(12);
                quanbutvShjf.setTextSize(12);
                tp1.setFakeBoldText(true);
                tp2.setFakeBoldText(false);
                tp3.setFakeBoldText(false);
                flag = 0;
                break;
            case R.id.yiwanchengtab_shjf:
                // yiwancheng runs the same steps inside initYWC, including the early return.
                initYWC();
                break;
            case R.id.quanbutab_shjf:
                if (flag == 2) {
                    return;
                }
                // Created on the first visit with type 2.
                if (quanbufg == null) {
                    quanbufg = new Shenghuojiaofeifragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    //传递1说已完成，2说全部，0为待付款
                    quanbufg.setArguments(bundle);
                }
                addOrShowFragment(this.getSupportFragmentManager().beginTransaction(), quanbufg);
                daifukuanivShjf.setVisibility(View.GONE);
                yiwanchengivShjf.setVisibility(View.GONE);
                quanbuivShjf.setVisibility(View.VISIBLE);
                daifukuantvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
                yiwanchengtvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
                quanbutvShjf.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
                daifukuantvShjf.setTextSize(12);
                yiwanchengtvShjf.setTextSize(12);
                quanbutvShjf.setTextSize(14);
                tp1.setFakeBoldText(false);
                tp2.setFakeBoldText(false);
                tp3.setFakeBoldText(true);
                flag = 2;
                break;
        }
    }

    private void initYWC() {
        // flag 1 means yiwancheng is already selected.
        if (flag == 1) {
            return;
        }
        if (yiwanchengfg == null) {
            yiwanchengfg = new Shenghuojiaofeifragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            //传递1说已完成，2说全部，0为待付款
            yiwanchengfg.setArguments(bundle);
        }
        // Swaps to yiwanchengfg, then restyles the labels to match initview.
        addOrShowFragment(this.getSupportFragmentManager().beginTransaction(), yiwanchengfg);
        daifukuanivShjf.setVisibility(View.GONE);
        yiwanchengivShjf.setVisibility(View.VISIBLE);
        quanbuivShjf.setVisibility(View.GONE);
        daifukuantvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        yiwanchengtvShjf.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
        quanbutvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        daifukuantvShjf.setTextSize(12);
        yiwanchengtvShjf.setTextSize(14);
        quanbutvShjf.setTextSize(12);
        tp1.setFakeBoldText(false);
        tp2.setFakeBoldText(true);
        tp3.setFakeBoldText(false);
        flag = 1;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(ShenghuojiaofeiEven event) {
        // Reloads the visible tab's data. It removes and drops the other two fragments so a later
        // switch builds new ones with type arguments. The cast relies on the current tab's fragment
        // being non-null, which holds because switching to a tab creates its fragment.
        if (event.isFlag()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Null entries are tabs never opened, or dropped earlier. Example: if only daifukuan
            // has been opened, nothing is removed and the commit is empty.
            for (Fragment fragment : new Fragment[]{daifukuanfg, yiwanchengfg, quanbufg})
                if (fragment != null && fragment != currentFragment) transaction.remove(fragment);
            transaction.commit();
            if (flag == 0) {
                ((Shenghuojiaofeifragment) daifukuanfg).getData();
                yiwanchengfg = null;
                quanbufg = null;
            } else if (flag == 1) {
                ((Shenghuojiaofeifragment) yiwanchengfg).getData();
                daifukuanfg = null;
                quanbufg = null;
            } else if (flag == 2) {
                ((Shenghuojiaofeifragment) quanbufg).getData();
                daifukuanfg = null;
                yiwanchengfg = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from delivering events to, and keeping a reference to, a
        // destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
