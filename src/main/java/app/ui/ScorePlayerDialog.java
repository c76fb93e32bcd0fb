/*
 * A bottom-sheet dialog that shows one player's profile. It inflates a fixed layout, checks that
 * every required view exists, wraps them in a ProfileBinding, and fills the fields from the
 * PlayerInfo given at construction. Only the one-argument constructor sets playerInfo. With the
 * no-argument constructor, the fill step is skipped and X0() is called instead. Optional rows for
 * date of birth, batting and bowling are hidden when their value is null or empty.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.lanrilin.realcashgames.Model.PlayerInfo;
import com.lanrilin.realcashgames.R;
import com.qualatix.music.ui.view.roundedimageview.RoundedImageView;

import app.util.AppUtils;
import app.ui.binding.ProfileBinding;

public class ScorePlayerDialog extends b.l.c.f.i.e_2 {

  public ProfileBinding binding;
  public PlayerInfo playerInfo;

  public ScorePlayerDialog() {
  }

  public ScorePlayerDialog(PlayerInfo info) {
    this.playerInfo = info;
  }

  @Override
  public Dialog Z0(Bundle savedInstanceState) {
    // The dialog from super.Z0 is cast to b.l.c.f.i.d_2. That cast fails at once if super returns
    // any other type.
    b.l.c.f.i.d_2 bsd = (b.l.c.f.i.d_2) super.Z0(savedInstanceState);
    // The layout is inflated with no parent. Its root must be a ConstraintLayout, because it is
    // cast to one below.
    View view = LayoutInflater.from(v()).inflate(R.layout.pred_player_info_bsd, null, false);
    // id always holds the id currently being looked up. If a lookup returns null, the nesting
    // exits and the error below names exactly that missing id.
    int id = R.id.battingStyle;
    TextView battingStyle = (TextView) view.findViewById(id);
    if (battingStyle != null) {
      id = R.id.born;
      TextView born = (TextView) view.findViewById(id);
      if (born != null) {
        id = R.id.bowlingStyle;
        TextView bowlingStyle = (TextView) view.findViewById(id);
        if (bowlingStyle != null) {
          id = R.id.country;
          TextView country = (TextView) view.findViewById(id);
          if (country != null) {
            id = R.id.cover;
            RoundedImageView cover = (RoundedImageView) view.findViewById(id);
            if (cover != null) {
              id = R.id.gender;
              TextView gender = (TextView) view.findViewById(id);
              if (gender != null) {
                id = R.id.layContent;
                LinearLayout layContent = (LinearLayout) view.findViewById(id);
                if (layContent != null) {
                  id = R.id.name;
                  TextView name = (TextView) view.findViewById(id);
                  if (name != null) {
                    id = R.id.nickName;
                    TextView nickName = (TextView) view.findViewById(id);
                    if (nickName != null) {
                      id = R.id.pob;
                      TextView pob = (TextView) view.findViewById(id);
                      if (pob != null) {
                        id = R.id.rawBatting;
                        TableRow rawBatting = (TableRow) view.findViewById(id);
                        if (rawBatting != null) {
                          id = R.id.rawBowling;
                          TableRow rawBowling = (TableRow) view.findViewById(id);
                          if (rawBowling != null) {
                            id = R.id.rawDOB;
                            TableRow rawDOB = (TableRow) view.findViewById(id);
                            if (rawDOB != null) {
                              id = R.id.skill;
                              TextView skill = (TextView) view.findViewById(id);
                              if (skill != null) {
                                ConstraintLayout rootView = (ConstraintLayout) view;
                                // The binding is built only after all fourteen views have been
                                // found. Its fields are then used under their own names, so any
                                // change to the layout must keep all of these ids.
                                binding = new ProfileBinding(rootView, battingStyle, born, bowlingStyle, country, cover, gender, layContent, name, nickName, pob, rawBatting, rawBowling, rawDOB, skill);

                                b.s.a.b_2.e(rootView);
                                bsd.setContentView(binding.getRoot());
                                // Touching outside the sheet or pressing back dismisses it.
                                bsd.setCanceledOnTouchOutside(true);
                                bsd.setCancelable(true);
                                if (playerInfo != null) {
                                  try {
                                    // Builds the avatar address from the player's key. For
                                    // example, the key "abc" gives
                                    // toAbsoluteUrl("images/players/abc.png"). The image load has
                                    // its own try, so a failure there still lets the text fields
                                    // below be filled.
                                    b.e.a.b_2.f(v())
                                            .p(AppUtils.toAbsoluteUrl("images/players/" + playerInfo.getKey().concat(".png")))
                                            .e(R.drawable.money_icon_small)
                                            .A(binding.avatar);
                                  } catch (Exception ex) {
                                    ex.printStackTrace();
                                  }
                                  binding.coinsText.setText(playerInfo.getName());
                                  binding.addressText.setText(playerInfo.getNationality());
                                  // The role text is set only when it is non-empty. Its lowercase
                                  // form then picks a trailing bat icon for "batsman" or a ball
                                  // icon for "bowler". Any other role shows text with no icon.
                                  if (playerInfo.getSeasonalRole() != null && playerInfo.getSeasonalRole().length() > 0) {
                                    binding.noteText.setText(playerInfo.getSeasonalRole());
                                    switch (playerInfo.getSeasonalRole().toLowerCase()) {
                                      case "batsman":
                                        binding.noteText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bat, 0);
                                        break;
                                      case "bowler":
                                        binding.noteText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ball, 0);
                                        break;
                                    }
                                  }
                                  // An empty or null date of birth hides rowThird, so no blank row
                                  // is shown.
                                  if (playerInfo.getDateOfBirth() != null && playerInfo.getDateOfBirth().length() > 0) {
                                    binding.emailText.setText(playerInfo.getDateOfBirth());
                                    binding.rowThird.setVisibility(View.VISIBLE);
                                  } else {
                                    binding.rowThird.setVisibility(View.GONE);
                                  }
                                  binding.dateText.setText(playerInfo.getJerseyName());
                                  // Jersey name and gender are set with no empty check, unlike the
                                  // optional rows.
                                  binding.codeText.setText(AppUtils.capitalizeWords(playerInfo.getGender()));
                                  if (playerInfo.getBattingStyle() != null && playerInfo.getBattingStyle().length() > 0) {
                                    // Underscores become spaces before capitalizeWords runs. For
                                    // example, "right_hand_bat" reaches it as "right hand bat".
                                    binding.nameText.setText(AppUtils.capitalizeWords(playerInfo.getBattingStyle().replace("_", " ")));
                                    binding.rowFirst.setVisibility(View.VISIBLE);
                                  } else {
                                    binding.rowFirst.setVisibility(View.GONE);
                                  }
                                  // The bowling style is shown as given, with no underscore
                                  // replacement and no capitalization.
                                  if (playerInfo.getBowlingStyle() != null && playerInfo.getBowlingStyle().length() > 0) {
                                    binding.phoneText.setText(playerInfo.getBowlingStyle());
                                    binding.rowSecond.setVisibility(View.VISIBLE);
                                  } else {
                                    binding.rowSecond.setVisibility(View.GONE);
                                  }
                                } else {
                                  X0();
                                }
                                // Runs on both branches, so the dialog always gets this binding's
                                // root, even when playerInfo is null.
                                bsd.setContentView(binding.getRoot());
                                return bsd;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Only reached when some lookup above returned null. getResourceName turns the remembered id
    // into its resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void d1(FragmentManager fm, String tag) {
    try {
      // The dialog is added through a transaction built on the given FragmentManager. An
      // IllegalStateException from that transaction is printed instead of being thrown to the
      // caller.
      f.o.c.a_2 transaction = new f.o.c.a_2(fm);
      transaction.e(0, this, tag, 1);
      transaction.j();
    } catch (IllegalStateException ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public void f0(Bundle savedInstanceState) {
    super.f0(savedInstanceState);
    // Runs after super.f0, passing 0 and CustomBottomSheetDialogTheme to b1.
    b1(0, R.style.CustomBottomSheetDialogTheme);
  }

  @Override
  public void r0() {
    S = true;
    e1();
  }
}
