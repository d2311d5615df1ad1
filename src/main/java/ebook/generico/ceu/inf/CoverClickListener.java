/*
 * Handles a tap on the book cover along one of three paths. If the pro package is signed like this
 * app and came from a store installer, the index activity opens directly. Otherwise a
 * non-cancelable dialog appears. When an ad blocker is found, it asks the user to disable it and
 * offers the pro version or closing the app. With no blocker, it offers the pro version or
 * continuing to the free index. The dialog listeners reach the activity through this listener's
 * package-visible field.
 */
package ebook.generico.ceu.inf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

final class CoverClickListener implements View.OnClickListener {
   /**
    * Package-visible so that FinishDialogListener and OpenMainIndexListener can act on the same
    * activity.
    */
   main activity;
      
   CoverClickListener (main activity) {
      this.activity = activity;
   }
  
   @Override
   public final void onClick (View view) {
      
      AlertDialog.Builder builderDialogoDoacao = new AlertDialog.Builder(activity);
      
      // checkSignatures returns SIGNATURE_MATCH only when both packages are installed and signed
      // alike, so a missing pro package falls through to the dialogs.
      if (activity.getPackageManager().checkSignatures(activity.getPackageName(), activity.getString(R.string.packageNamePro)) == PackageManager.SIGNATURE_MATCH
            && AdBlockHelper.isInstalledFromPlayStore(activity)) {
      
         Intent intent = new Intent();
         intent.setClass(activity, mainindex.class);
         activity.startActivityForResult(intent, 0);
      }
      else {
         
         // Detection runs again on every tap, with a new detector each time.
         if (AdBlockHelper.hasAdBlocker(activity)) {
            builderDialogoDoacao
            .setMessage("Este livro é distribuído de forma GRATUITA. Ajude a divulgar a doutrina espírita. Para que isto seja possível preciso que você desinstale, ou pelo menos desabilite, o bloqueador de propoagandas. Eu sou apenas um pequeno desenvolvedor tentando ter um mínimo de retorno para o meu trabalho de divulgação. Se você não quiser colaborar com este ato que não lhe custaria nada, você pode adquirir a versão de COLABORADOR, onde não são exibidos anúncios. Obrigado pela compreensão.")
            .setCancelable(false)
            .setPositiveButton("Versão de COLABORADOR", new BuyDonateListener (this))
            .setNegativeButton("Agora não", new FinishDialogListener (this));            
            //exibe o dialogo de doação
            builderDialogoDoacao.create().show();
         }
         else {
            builderDialogoDoacao
            .setMessage("Este livro é distribuído de forma completa e GRATUITA. Ajude a divulgar a doutrina espírita. Caso você queira colaborar e ajudar o desenvolvedor a trazer mais livros que ajudam a iluminar a vida de muitas pessoas ao redor do mundo, dê uma olhada na versão de COLABORADOR clicando no botão abaixo. Na versão de COLABORADOR não são exibidos anúncios. Infelizmente eles são um mal necessário para bancar, mesmo que minimamente, os custos de produção da app. Obrigado a todos. PAZ")
            .setCancelable(false)
            .setPositiveButton("Versão de COLABORADOR", new BuyDonateOfferListener (this))
            .setNegativeButton("Continuar na versão GRÁTIS", new OpenMainIndexListener (this));
            //exibe o dialogo de doação
            builderDialogoDoacao.create().show();
         }
      } // end else
   } // end onClick
} // end CoverClickListener
