/*
 * Shows a payment menu of three rows and, on a click, opens XieyiActivity with a title and a web
 * address for the chosen fee. LifePayAty$$ViewBinder routes clicks on layout_wyf, layout_tcf and
 * layout_qnf to onViewClicked. That method builds a Bundle with the keys "title" and "url" and
 * hands it to goToActivityforbundle.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myactivity.common.XieyiActivity;
import com.pubfin.tools.activity.BaseActivity;

//生活缴费
public class LifePayAty extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate; findRequiredView throws if any of the three row ids
        // cannot be found at that point.
        ButterKnife.bind(this);
    }

    /**
     * The three cases differ only in title and url: property, parking and heating fees. An id
     * outside these three opens nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_wyf:
                Bundle bundle = new Bundle();
                bundle.putString("title", "物业费");
                bundle.putString("url", "https://cloud.life.ccb.com/index_u.jhtml?param=4C4A647F371B43F1340EFAA95302442BBEAC513B717B49FFA96C44E250D2E7C7D403688E2487C5BEA237FF682F4BD607D1AABB8CEA42084E4CE8C5ADAC6473BDC47749CBBD30B2A06C82607E4D2CF04BD9ADC269DEFD0FE7D61058311BDAABD73F7CAFA0C143779B602AF2A9BE9743569C714A5ABD64A6560B60B92AFEA11F2C0D75995186952173");
                // XieyiActivity receives the page through these two keys, and each case below
                // builds the same pair.
                goToActivityforbundle(XieyiActivity.class, bundle, false);
                break;
            case R.id.layout_tcf:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "停车费");
                bundle2.putString("url", "https://cloud.life.ccb.com/index_u.jhtml?param=4C4A647F371B43F1340EFAA95302442BBEAC513B717B49FFA96C44E250D2E7C70CA666ACCFC0DD75A237FF682F4BD607D1AABB8CEA42084E4CE8C5ADAC6473BDC47749CBBD30B2A06C82607E4D2CF04BD9ADC269DEFD0FE7D61058311BDAABD73F7CAFA0C143779B602AF2A9BE9743569C714A5ABD64A6560B60B92AFEA11F2C0D75995186952173");
                goToActivityforbundle(XieyiActivity.class, bundle2, false);
                break;
            case R.id.layout_qnf:
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", "取暖费");
                bundle3.putString("url", "https://cloud.life.ccb.com/index_u.jhtml?param=4C4A647F371B43F1340EFAA95302442BBEAC513B717B49FFA96C44E250D2E7C7E4A8C204CC0CF3B7A237FF682F4BD607D1AABB8CEA42084E4CE8C5ADAC6473BDC47749CBBD30B2A06C82607E4D2CF04BD9ADC269DEFD0FE7D61058311BDAABD73F7CAFA0C143779B602AF2A9BE9743569C714A5ABD64A6560B60B92AFEA11F2C0D75995186952173");
                goToActivityforbundle(XieyiActivity.class, bundle3, false);

                break;
        }
    }

    @Override
    public int setMyContentView() {
        return R.layout.aty_life_pay;
    }

    @Override
    public String setTitile() {
        return "生活缴费";
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
