package org.rallavio.alpharemote;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import org.rallavio.alpharemote.databinding.ActivityMainBinding;
import org.rallavio.alpharemote.service.CameraService;

public class MainActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
    NavController navController = host.getNavController();
    AppBarConfiguration tabs = new AppBarConfiguration.Builder(R.id.navigation_camera, R.id.navigation_settings, R.id.navigation_about).build();
    NavigationUI.setupActionBarWithNavController(this, navController, tabs);
    NavigationUI.setupWithNavController(binding.navView, navController);
    CameraService.start(this);
  }
}
