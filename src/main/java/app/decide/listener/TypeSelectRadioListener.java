/*
 * Reacts to radio selections on two screens; the constructor used fixes both the mode and the
 * activity's type. On the dice screen (mode 0) it hides all five dice views, then shows the layout
 * for the chosen count of 1 to 5. On the game-type list (mode 1) it stores a numeric game type
 * under "template_game_type" in App's key-value store, launches the template screen and finishes
 * the list. The activity field is an Object that each branch casts, and the two constructors keep
 * mode and type matched.
 */
package app.decide.listener;

import android.view.View;
import android.widget.RadioGroup;

import com.evrato.decide.App;
import com.evrato.decide.ui.activity.game.DiceActivity;
import com.evrato.decide.ui.activity.template.GameTypeListActivity;
import com.yisheng.decide.R;

import app.settings.TemplateLauncher;

public final class TypeSelectRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * This holds either a DiceActivity or a GameTypeListActivity, and mode decides which cast
     * onCheckedChanged applies.
     */
    public final Object activity;
    public final int mode;

    public TypeSelectRadioListener(DiceActivity activity) {
        mode = 0;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (mode) {
            case 0: {
                DiceActivity diceActivity = (DiceActivity) activity;
                // The reset makes dice 1 to 4 GONE and dice 5 INVISIBLE, so the fifth view keeps
                // its layout space while hidden.
                diceActivity.getVb().ivDice1.setVisibility(View.GONE);
                diceActivity.getVb().ivDice2.setVisibility(View.GONE);
                diceActivity.getVb().ivDice3.setVisibility(View.GONE);
                diceActivity.getVb().ivDice4.setVisibility(View.GONE);
                diceActivity.getVb().ivDice5.setVisibility(View.INVISIBLE);
                switch (checkedId) {
                    // A single die uses only the fifth view.
                    case R.id.rb_dice_1:
                        diceActivity.getVb().ivDice5.setVisibility(View.VISIBLE);
                        break;
                    // Two dice show views 1 and 2. View 5 stays invisible, as after the reset.
                    case R.id.rb_dice_2:
                        diceActivity.getVb().ivDice1.setVisibility(View.VISIBLE);
                        diceActivity.getVb().ivDice2.setVisibility(View.VISIBLE);
                        diceActivity.getVb().ivDice5.setVisibility(View.INVISIBLE);
                        break;
                    // Three dice show views 1, 2 and 5.
                    case R.id.rb_dice_3:
                        diceActivity.getVb().ivDice1.setVisibility(View.VISIBLE);
                        diceActivity.getVb().ivDice2.setVisibility(View.VISIBLE);
                        diceActivity.getVb().ivDice5.setVisibility(View.VISIBLE);
                        break;
                    // Four dice show views 1 to 4, with view 5 invisible.
                    case R.id.rb_dice_4:
                        diceActivity.getVb().ivDice1.setVisibility(View.VISIBLE);
                        diceActivity.getVb().ivDice2.setVisibility(View.VISIBLE);
                        diceActivity.getVb().ivDice3.setVisibility(View.VISIBLE);
                        diceActivity.getVb().ivDice4.setVisibility(View.VISIBLE);
                        diceActivity.getVb().ivDice5.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb_dice_5:
                        diceActivity.getVb().ivDice1.setVisibility(View.VISIBLE);
                        diceActivity.getVb().ivDice2.setVisibility(View.VISIBLE);
                        diceActivity.getVb().ivDice3.setVisibility(View.VISIBLE);
                        diceActivity.getVb().ivDice4.setVisibility(View.VISIBLE);
                        diceActivity.getVb().ivDice5.setVisibility(View.VISIBLE);
                        break;
                    // An unknown id leaves every die hidden as the reset left them.
                    default:
                        break;
                }
                break;
            }
            default: {
                GameTypeListActivity listActivity = (GameTypeListActivity) activity;
                switch (checkedId) {
                    // The stored codes are decide 0, shake 1, rotate 2 and lucky draw 3. The cases
                    // are not listed in code order.
                    case R.id.rb_item_decide:
                        App.Companion.getKv().encode("template_game_type", 0);
                        break;
                    case R.id.rb_item_lucky_draw:
                        App.Companion.getKv().encode("template_game_type", 3);
                        break;
                    case R.id.rb_item_rotate:
                        App.Companion.getKv().encode("template_game_type", 2);
                        break;
                    case R.id.rb_item_shake:
                        App.Companion.getKv().encode("template_game_type", 1);
                        break;
                    // An unknown id stores nothing, but the launch and finish below still run.
                    default:
                        break;
                }
                // The type is stored before the launch. The list is finished afterwards, so the
                // new screen replaces it.
                TemplateLauncher.Navigator.launch(listActivity, null);
                listActivity.finish();
                break;
            }
        }
    }

    /**
     * Mode 1 is used for the game-type list.
     */
    public TypeSelectRadioListener(GameTypeListActivity activity) {
        mode = 1;
        this.activity = activity;
    }
}
