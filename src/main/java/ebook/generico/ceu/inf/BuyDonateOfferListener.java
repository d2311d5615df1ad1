/*
 * Same as BuyDonateListener but for the offer dialog. Only the owner's activity is passed on.
 */
package ebook.generico.ceu.inf;

/**
 * "Versão de COLABORADOR" in the offer dialog opens the pro version's store page.
 */
final class BuyDonateOfferListener extends DonateClickListener {
   
   BuyDonateOfferListener (CoverClickListener owner) {
      super(owner.activity);
   }
}
