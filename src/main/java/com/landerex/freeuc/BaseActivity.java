/*
 * Supplies fixed display text for the app's animated labels, plus click listeners that re-animate
 * a label with that text. Every listener takes the same path: it checks that the clicked view is
 * an AnimatedTextTarget, clamps the static rotationIndex against its own array, passes the
 * selected string to animateText and advances the index. rotationIndex is one static counter that
 * all listeners read and write, so a click on one label changes the index the next click on any
 * label starts from. Activities such as NoInternetActivity create the listeners with new and
 * attach them to their views, and the listeners keep no fields of their own.
 */
package com.landerex.freeuc;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.appcompat.app.AppCompatActivity;

import app.common.ui.anim.AnimatedTextTarget;
import app.common.ui.anim.AnimationListener;

/**
 * Holds the strings shown by the animated text views. Each click listener animates the entry of
 * its array at the shared rotation index.
 */
public class BaseActivity extends AppCompatActivity {
	/**
	 * Starts at 0, and through the listeners it is only reset to 0 or incremented. Each array here
	 * holds one entry, so each click resets the index to 0, reads entry 0 and leaves the index at
	 * 1.
	 */
	public static int rotationIndex = 0;
	/**
	 * Read only by MainTitleClick; each text is an array so every listener can pick its entry
	 * through the shared rotationIndex.
	 */
	public static String[] mainTitle = new String[] { 
		"Win Free Royal Pass And UC For PUBG",
	};
	/**
	 * The embedded \n puts "Win" and "Royal Pass" on separate lines wherever the text is shown as
	 * plain text; the other tips below follow the same two-part layout.
	 */
	public static String[] royalPassTip = new String[] { 
		"Win \n Royal Pass",
	};
	public static String[] weaponSkinTip = new String[] { 
		"Win \n Weapon Skin",
	};
	
	public static String[] playerSkinTip = new String[] { 
		"Win \n Player Skin",
	};
	public static String[] vehicleSkinTip = new String[] { 
		"Win \n Vehicle Skin",
	};
	public static String[] unlimitedUcTip = new String[] { 
		"Win \n Unlimited UC",
	};
	public static String[] winnerListTip = new String[] { 
		"Winner \n List",
	};
	public static String[] collectGiftsTip = new String[] { 
		"Win \n Collect Gifts",
	};
	public static String[] collectNow = new String[] { 
		"Collect Now",
	};
	public static String[] freeWeapon = new String[] { 
		"Free Weapon",
	};

	public static String[] weaponCategory = new String[] { 
			"Weapon Category",
	};
	
	public static String[] home = new String[] {
			"Home",
	};
	public static String[] start = new String[] {
			"Start",
	};
	
	public static String[] moreApps = new String[] {
			"More Apps",
	};
	public static String[] shareApps = new String[] {
			"Share Apps",
	};
	/**
	 * Read only by ExitConfirmClick, so clicking the label that shows it re-animates the question
	 * and does nothing else.
	 */
	public static String[] exitConfirm = new String[] {
			"Do you really want to exit ?",
	};
	// Weapon 
	
	public static String[] weaponDetail = new String[] {
		"Weapon Detail",
	};

	// Player Skin
	
	public static String[] playerSkinDetail = new String[] {
			"Player Skin Detail",
		};
	public static String[] vehicleSkinDetail = new String[] {
			"Vehicle Skin Detail",
		};
	public static String[] collectUcDetail = new String[] {
			"Collect UC Detail",
		};
	public static String[] winnerList = new String[] {
			"Winner List",
		};
	public static String[] winRoyalPass = new String[] {
			"Win Royal Pass",
		};
	public static String[] winWeaponSkin = new String[] {
			"Win Weapon Skin",
		};
	public static String[] winPlayerSkin = new String[] {
			"Win Player Skin",
		};
	public static String[] winVehicleSkin = new String[] {
			"Win Vehicle Skin",
		};
	
	public static String[] winUnlimitedUc= new String[] {
			"Win Unlimited UC",
	};
	public static String[] collectUnlimitedUc = new String[] { 
			"Collect Unlimited UC",
	};
	
	public static String[] freePlayerSkin = new String[] { 
		"Free Player Skin",
	};
	
	public static String[] freeVehicleSkin = new String[] { 
		"Free Vehicle Skin",
	};
	public static String[] note = new String[] { 
		"NOTE",
	};
	public static String[] asterisk = new String[] { 
		"*",
	};
	public static String[] luckyWinnersNote = new String[] { 
		"20 Lucky winners will get GIFT every day.",
	};
	public static String[] giftCreditNote = new String[] { 
		"GIFT will be credited within 24 hours into winner's Account.",
	};
	public static String[] watchVideo = new String[] { 
		"Watch Video.!!",
	};
	public static String[] watchFullVideo = new String[] { 
		"Watch full video and get increased chance of getting into winner list check daily winner list.",
	};
	public static String[] shareFriendsNote = new String[] { 
		"Share with your 10 friends and you will increse chance of getting Royal pass.",
	};
	public static String[] shareButtonNote = new String[] { 
		"So click on share button and get better chance of getting rewards.",
	};
	/**
	 * Read by NoConnectionClick, which NoInternetActivity attaches to its first label; that screen
	 * shows a string resource at startup, so this entry appears only after a click.
	 */
	public static String[] noConnection = new String[] { 
			"No \n Connection",
	};
	
	/**
	 * Shown by CheckInternetClick in place of the CheckInternet resource text once the second
	 * offline label is clicked.
	 */
	public static String[] checkInternet = new String[] { 
			"Please check your internet.!!",
	};
	
	/**
	 * Shown by ConnectionRetryClick in place of the ConnectionInternet resource text once the
	 * third offline label is clicked.
	 */
	public static String[] connectionRetry = new String[] { 
			"connection and try again..",
	};
	
	
	/**
	 * Re-animates the clicked view with mainTitle[0]; the same three steps (type check, clamp,
	 * read then increment) repeat in every listener below, which differ only in the array they
	 * read.
	 */
	public static class MainTitleClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			// Views that are not AnimatedTextTarget fall through without effect, so the cast below
			// never throws ClassCastException and rotationIndex stays unchanged.
			if (fadeTextView instanceof AnimatedTextTarget) {
				// Clamp before indexing: with a one-entry array both 0 + 1 >= 1 and 1 + 1 >= 1 are
				// true, so any non-negative index resets to 0 and index 0 is read, even when
				// another listener left rotationIndex at 1.
				if (rotationIndex + 1 >= mainTitle.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(mainTitle[rotationIndex++]);
			}
		}
	}
	
	/**
	 * Shows the two-line royalPassTip[0] on each click; the reset always fires because the array
	 * has one entry.
	 */
	public static class RoyalPassTipClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= royalPassTip.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(royalPassTip[rotationIndex++]);
			}
		}
	}
	
	/**
	 * Animates freeWeapon[0]; afterwards rotationIndex is 1, which the next click on any listener
	 * resets.
	 */
	public static class FreeWeaponClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= freeWeapon.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(freeWeapon[rotationIndex++]);
			}
		}
	}
	
	/**
	 * weaponCategory also has one entry, so every click replays the same text rather than moving
	 * to another one.
	 */
	public static class WeaponCategoryClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= weaponCategory.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(weaponCategory[rotationIndex++]);
			}
		}
	}
	
	/**
	 * Compares against weaponSkinTip.length, which is 1, so the index read is always 0.
	 */
	public static class WeaponSkinTipClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= weaponSkinTip.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(weaponSkinTip[rotationIndex++]);
			}
		}
	}

	/**
	 * Animates freePlayerSkin[0]; the instanceof check means a plain view given this listener
	 * causes no cast failure.
	 */
	public static class FreePlayerSkinClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= freePlayerSkin.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(freePlayerSkin[rotationIndex++]);
			}
		}
	}
	/**
	 * Reads playerSkinDetail; the counter it resets to 0 is the same one every other listener
	 * uses.
	 */
	public static class PlayerSkinDetailClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= playerSkinDetail.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(playerSkinDetail[rotationIndex++]);
			}
		}
	}
	/**
	 * Animates the two-line playerSkinTip entry and leaves rotationIndex at 1.
	 */
	public static class PlayerSkinTipClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= playerSkinTip.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(playerSkinTip[rotationIndex++]);
			}
		}
	}
	/**
	 * vehicleSkinTip has length 1, so 1 + 1 >= 1 sends a leftover index back to 0 before the read.
	 */
	public static class VehicleSkinTipClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= vehicleSkinTip.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(vehicleSkinTip[rotationIndex++]);
			}
		}
	}
	/**
	 * Animates freeVehicleSkin[0] on every click, since the clamp leaves no other index reachable.
	 */
	public static class FreeVehicleSkinClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= freeVehicleSkin.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(freeVehicleSkin[rotationIndex++]);
			}
		}
	}
	/**
	 * Reads unlimitedUcTip through the shared index, so a click here and a later click on another
	 * label each start from a reset 0.
	 */
	public static class UnlimitedUcTipClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= unlimitedUcTip.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(unlimitedUcTip[rotationIndex++]);
			}
		}
	}
	
	/**
	 * Animates collectUnlimitedUc[0]; the listeners only read these arrays and never write them.
	 */
	public static class CollectUnlimitedUcClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= collectUnlimitedUc.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(collectUnlimitedUc[rotationIndex++]);
			}
		}
	}
			
	/**
	 * Shows the two-line winnerListTip text, resetting rotationIndex from 1 to 0 when another
	 * listener ran first.
	 */
	public static class WinnerListTipClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= winnerListTip.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(winnerListTip[rotationIndex++]);
			}
		}
	}
	
	/**
	 * Reads collectGiftsTip, the two-line tip array, with the same clamp to index 0.
	 */
	public static class CollectGiftsClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= collectGiftsTip.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(collectGiftsTip[rotationIndex++]);
			}
		}
	}
	
	/**
	 * Animates collectNow[0] on whichever view was clicked, so one instance could serve several
	 * labels because it keeps no per-view state.
	 */
	public static class CollectNowClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= collectNow.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(collectNow[rotationIndex++]);
			}
		}
	}
	
	/**
	 * Animates home[0]; like every listener here it has no fields, so any two instances behave the
	 * same.
	 */
	public static class HomeClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= home.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(home[rotationIndex++]);
			}
		}
	}
	
	/**
	 * Reads start after the clamp and before the increment, so the value animated is start[0].
	 */
	public static class StartClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= start.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(start[rotationIndex++]);
			}
		}
	}

	/**
	 * Animates moreApps[0], with index 0 forced by the one-entry clamp.
	 */
	public static class MoreAppsClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= moreApps.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(moreApps[rotationIndex++]);
			}
		}
	}

	/**
	 * Animates shareApps[0]; the clamp compares against shareApps.length and never another array's
	 * length.
	 */
	public static class ShareAppsClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= shareApps.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(shareApps[rotationIndex++]);
			}
		}
	}

	/**
	 * Clicking re-animates the exit question text; nothing in this listener closes the app.
	 */
	public static class ExitConfirmClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= exitConfirm.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(exitConfirm[rotationIndex++]);
			}
		}
	}
	
	/**
	 * Animates weaponDetail[0]; as in every class here, rotationIndex ends at 1 after the call.
	 */
	public static class WeaponDetailClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= weaponDetail.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(weaponDetail[rotationIndex++]);
			}
		}
	}
	/**
	 * Reads vehicleSkinDetail with the same clamp, so it reads index 0.
	 */
	public static class VehicleSkinDetailClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= vehicleSkinDetail.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(vehicleSkinDetail[rotationIndex++]);
			}
		}
	}
	
	/**
	 * Animates collectUcDetail[0]; the type check runs first, so a view that is not a target
	 * leaves rotationIndex untouched.
	 */
	public static class CollectUcDetailClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= collectUcDetail.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(collectUcDetail[rotationIndex++]);
			}
		}
	}
	/**
	 * Reads winnerList, the one-line text, whereas WinnerListTipClick reads the two-line
	 * winnerListTip.
	 */
	public static class WinnerListClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= winnerList.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(winnerList[rotationIndex++]);
			}
		}
	}
	/**
	 * Animates note[0]; on a view that is not a target, neither the clamp nor the increment runs.
	 */
	public static class NoteClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= note.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(note[rotationIndex++]);
			}
		}
	}
	/**
	 * Re-animates the one-character asterisk entry, which still goes through the full clamp and
	 * increment.
	 */
	public static class AsteriskClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= asterisk.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(asterisk[rotationIndex++]);
			}
		}
	}
	
	/**
	 * Reads luckyWinnersNote at index 0 after the clamp.
	 */
	public static class LuckyWinnersClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= luckyWinnersNote.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(luckyWinnersNote[rotationIndex++]);
			}
		}
	}
	
	/**
	 * Animates giftCreditNote[0] on every click, clamped like the rest.
	 */
	public static class GiftCreditClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= giftCreditNote.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(giftCreditNote[rotationIndex++]);
			}
		}
	}
	
	/**
	 * Reads watchVideo; the increment moves the shared index to 1, and the next clamp in any
	 * listener resets it.
	 */
	public static class WatchVideoClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= watchVideo.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(watchVideo[rotationIndex++]);
			}
		}
	}
	
	/**
	 * Animates the long watchFullVideo sentence; the clamp works the same whatever the string
	 * length.
	 */
	public static class WatchFullVideoClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= watchFullVideo.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(watchFullVideo[rotationIndex++]);
			}
		}
	}
	
	/**
	 * Reads shareFriendsNote at index 0 after the reset.
	 */
	public static class ShareFriendsClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= shareFriendsNote.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(shareFriendsNote[rotationIndex++]);
			}
		}
	}
	

	/**
	 * Animates shareButtonNote[0], with the same single-entry clamp.
	 */
	public static class ShareButtonNoteClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= shareButtonNote.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(shareButtonNote[rotationIndex++]);
			}
		}
	}
	/**
	 * Animates winRoyalPass[0], the one-line form of the two-line royalPassTip.
	 */
	public static class WinRoyalPassClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= winRoyalPass.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(winRoyalPass[rotationIndex++]);
			}
		}
	}
	/**
	 * Animates winWeaponSkin[0], clamped to index 0 like the others.
	 */
	public static class WinWeaponSkinClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= winWeaponSkin.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(winWeaponSkin[rotationIndex++]);
			}
		}
	}
	/**
	 * Animates winPlayerSkin[0]; rotationIndex is 1 afterwards.
	 */
	public static class WinPlayerSkinClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= winPlayerSkin.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(winPlayerSkin[rotationIndex++]);
			}
		}
	}
	/**
	 * Animates winVehicleSkin[0] through the shared counter.
	 */
	public static class WinVehicleSkinClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= winVehicleSkin.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(winVehicleSkin[rotationIndex++]);
			}
		}
	}
	/**
	 * Animates winUnlimitedUc[0], resetting any leftover index first.
	 */
	public static class WinUnlimitedUcClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= winUnlimitedUc.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(winUnlimitedUc[rotationIndex++]);
			}
		}
	}
	/**
	 * NoInternetActivity attaches this to its first label; a click replaces the resource text
	 * shown at startup with noConnection[0].
	 */
	public static class NoConnectionClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= noConnection.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(noConnection[rotationIndex++]);
			}
		}
	}
	
	/**
	 * Attached to the second offline label; clicks animate checkInternet[0].
	 */
	public static class CheckInternetClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= checkInternet.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(checkInternet[rotationIndex++]);
			}
		}
	}
	
	/**
	 * Attached to the third offline label; clicks animate connectionRetry[0].
	 */
	public static class ConnectionRetryClick implements OnClickListener {
		@Override
		public void onClick(View fadeTextView) {
			if (fadeTextView instanceof AnimatedTextTarget) {
				if (rotationIndex + 1 >= connectionRetry.length) {
					rotationIndex = 0;
				}
				((AnimatedTextTarget) fadeTextView).animateText(connectionRetry[rotationIndex++]);
			}
		}
	}
	

	/**
	 * NoInternetActivity passes one instance, built with itself as the context, to each of its
	 * three labels; the constructor keeps nothing from the context and the class declares no
	 * methods, so its behaviour is whatever AnimationListener itself supplies.
	 */
	public static class ContextAnimationListener implements AnimationListener {
		public ContextAnimationListener(Context context) {
			
		}
	}
	
}
