/*
 * Reuses DonateClickListener unchanged and passes it the activity held by the owning cover
 * listener.
 */
package ebook.generico.ceu.inf;

/**
 * "Versão de COLABORADOR" in the ad-blocker dialog opens the pro version's store page.
 */
final class BuyDonateListener extends DonateClickListener {
   
   BuyDonateListener (CoverClickListener owner) {
      super(owner.activity);
   }
}
