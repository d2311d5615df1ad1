package ebook.generico.ceu.inf;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class main extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      // Shortcut launches can start a second cover activity inside an existing task.
      if (!isTaskRoot()) {
         // Android launched another instance of the root activity into an existing task
         //  so just quietly finish and go away, dropping the user back into the activity
         //  at the top of the stack (ie: the last state of this task)
      this.finish();
      return;
   }
      
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                           WindowManager.LayoutParams.FLAG_FULLSCREEN);
      // Must come before setContentView, because window features cannot be requested after content
      // is added.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.main);
      
      Button cover = findViewById(R.id.bookcover);
      // All access checks wait until the cover is tapped, so the cover itself always opens.
      cover.setOnClickListener(new CoverClickListener (this));

   }
}
