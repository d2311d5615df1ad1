/*
 * Robolectric tests for the cover activity main. A tap on the book cover either goes straight to
 * the index for a pro owner or shows a non-cancelable dialog; its buttons open the pro version's
 * store page or move on. install registers fake packages with an installer so the ad-blocker and
 * pro-owner checks can see them. getNextStartedActivity consumes the intent it returns, so each
 * check reads the next activity in launch order.
 */
package ebook.generico.ceu.inf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The cover, its dialogs and the pro-owner check. */
@RunWith(RobolectricTestRunner.class)
public class CoverTest {

   /**
    * Every cover dialog must be non-cancelable, so only a button can close it. The latest dialog
    * is the one the tap just showed.
    */
   private AlertDialog tapCover(main cover) {
      cover.findViewById(R.id.bookcover).performClick();
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertFalse(shadowOf(dialog).isCancelable());
      return dialog;
   }

   /**
    * A dialog button hands its click to a Handler, so the listener runs only after the main looper
    * is idled.
    */
   private void click(AlertDialog dialog, int button) {
      dialog.getButton(button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
   }

   private void assertStorePage(main cover) {
      Intent intent = shadowOf(cover).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, intent.getAction());
      assertEquals("market://details?id=ebook.generico.ceu.inf.pro", intent.getDataString());
   }

   private void assertStarted(main cover, Class<?> activity) {
      assertEquals(activity.getName(), shadowOf(cover).getNextStartedActivity().getComponent().getClassName());
   }

   /**
    * Registers the package with the shadow PackageManager and records its installer; null records
    * none. The single placeholder signature gives the package a non-empty signatures array.
    */
   private void install(PackageManager pm, String packageName, String installer) {
      PackageInfo info = new PackageInfo();
      info.packageName = packageName;
      info.signatures = new Signature[] { new Signature("0123abcd") };
      shadowOf(pm).installPackage(info);
      pm.setInstallerPackageName(packageName, installer);
   }

   @Test
   public void launcherStartsTheFullScreenCover() {
      Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage("ebook.generico.ceu.inf");
      assertEquals(main.class.getName(), launch.getComponent().getClassName());
      main cover = Robolectric.buildActivity(main.class, launch).setup().get();
      assertNotNull(cover.findViewById(R.id.bookcover));
      assertFalse(cover.isFinishing());
      assertTrue((cover.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

      // The second cover is marked as not its task's root and must finish during onCreate.
      ActivityController<main> second = Robolectric.buildActivity(main.class);
      shadowOf(second.get()).setIsTaskRoot(false);
      assertTrue(second.create().get().isFinishing());
   }

   @Test
   public void offerDialogWithoutAdBlocker() {
      main cover = Robolectric.setupActivity(main.class);
      AlertDialog dialog = tapCover(cover);
      click(dialog, AlertDialog.BUTTON_POSITIVE);
      assertStorePage(cover);
      // With no ad blocker, declining the offer continues to the index instead of ending the
      // cover.
      click(dialog, AlertDialog.BUTTON_NEGATIVE);
      assertStarted(cover, mainindex.class);
   }

   @Test
   public void adBlockerDialogBuysOrEndsTheCover() {
      main cover = Robolectric.setupActivity(main.class);
      // org.adaway is on AdBlockersDetector's list, so the tap shows the ad-blocker dialog instead
      // of the offer.
      install(cover.getPackageManager(), "org.adaway", null);
      AlertDialog dialog = tapCover(cover);
      click(dialog, AlertDialog.BUTTON_POSITIVE);
      assertStorePage(cover);
      assertFalse(cover.isFinishing());
      click(dialog, AlertDialog.BUTTON_NEGATIVE);
      // In the ad-blocker dialog the store button leaves the cover running, but declining finishes
      // it.
      assertTrue(cover.isFinishing());
   }

   @Test
   public void proOwnerGoesStraightToTheIndex() {
      main cover = Robolectric.setupActivity(main.class);
      // The cover's own package is registered too, with the same placeholder signature as the pro
      // package, which the Play Store installer com.android.vending installed.
      install(cover.getPackageManager(), cover.getPackageName(), null);
      install(cover.getPackageManager(), "ebook.generico.ceu.inf.pro", "com.android.vending");

      cover.findViewById(R.id.bookcover).performClick();
      assertStarted(cover, mainindex.class);
      assertNull(ShadowAlertDialog.getLatestAlertDialog());
   }

   @Test
   public void installedFromPlayStoreOnlyWhenTheStoreInstalledPro() {
      main cover = Robolectric.setupActivity(main.class);
      assertFalse(AdBlockHelper.isInstalledFromPlayStore(cover));
      // A pro package from any other installer still does not count.
      install(cover.getPackageManager(), "ebook.generico.ceu.inf.pro", "com.example.sideloader");
      assertFalse(AdBlockHelper.isInstalledFromPlayStore(cover));
   }

   @Test
   public void donateDialogBuysOrEndsTheActivity() {
      main cover = Robolectric.setupActivity(main.class);
      // This dialog can be shown without tapping the cover. It carries the message asking to
      // disable the ad blocker and, like the ad-blocker dialog, finishes the activity when
      // declined.
      AdBlockHelper.showDonateDialog(cover);
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertFalse(shadowOf(dialog).isCancelable());
      assertEquals(cover.getString(R.string.mensagemPedindoParaDesabilitarBloqueadorDePropagandas),
            shadowOf(dialog).getMessage().toString());
      click(dialog, AlertDialog.BUTTON_POSITIVE);
      assertStorePage(cover);
      click(dialog, AlertDialog.BUTTON_NEGATIVE);
      assertTrue(cover.isFinishing());
   }
}
