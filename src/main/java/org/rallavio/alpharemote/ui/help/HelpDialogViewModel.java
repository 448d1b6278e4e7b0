package org.rallavio.alpharemote.ui.help;

/** The help dialog's title and text, as string resource ids. */
public class HelpDialogViewModel {
  private final int titleId;
  private final int textId;

  public HelpDialogViewModel(int titleId, int textId) {
    this.titleId = titleId;
    this.textId = textId;
  }

  public int getTitleId() {
    return titleId;
  }

  public int getTextId() {
    return textId;
  }
}
