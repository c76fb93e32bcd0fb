/*
 * Sets the fragment's type to "coin", "reward" or "withdraw", depending on which toggle button was
 * checked, then reloads the fragment's list with loadWithdraws().
 */
package app.ui;

import com.lanrilin.realcashgames.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class CoinTypeToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

  public final CoinTypeFragment fragment;

  public CoinTypeToggleListener(CoinTypeFragment fragment) {this.fragment = fragment;}

  @Override
  public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
    // Unchecking a button also fires this callback, so returning early keeps a deselect from
    // reloading the list.
    if (!isChecked) return;
    CoinTypeFragment fragment = this.fragment;
    switch (checkedId) {
      case R.id.btnc:
        fragment.type = "coin";
        break;
      case R.id.btnr:
        fragment.type = "reward";
        break;
      case R.id.btnw:
        fragment.type = "withdraw";
        break;
    }
    // Runs for any checked id, so an id outside the three cases reloads with the type left as it
    // was.
    fragment.loadWithdraws();
  }
}
