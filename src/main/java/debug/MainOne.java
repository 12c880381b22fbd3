package debug;

import Scene.AckScene;
import Scene.AckSceneTest;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

import level.AckSceneLevel1Draft;

public class MainOne {
	  private static final int FRAME_RATE = 30; //frames/second

	public static void main(String[] args) {
		
	  // Create a scene with its levels and player
	  final AckScene scene = args.length > 0 && args[0].equals("AckSceneLevel1Draft") ? new AckSceneLevel1Draft() : new AckSceneTest();
	  
	  // Make and stick it on a frame.
	  JFrame f = new JFrame();
	  f.setBackground(Color.BLACK);
	  f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	  
	  // Make the level Jpanel
	  final JPanel p = new JPanel(){
				@Override
				public void paintComponent(Graphics g){
					super.paintComponent(g);
					Graphics2D g2 = (Graphics2D) g;
					scene.draw(g2);
				}
	  };
	  
	  scene.getCamera().setPanel(p);
	  p.setBackground(Color.GRAY);
	  // TODO stick the key listener onto a timer so that keys can be held down
	  p.addKeyListener(scene.getPlayer().getKeyListener());
	  p.setFocusable(true);
	  f.add(p);
	  f.setResizable(false);
	  f.setSize(850, 550);
	  
	  // Do stats stuff
	  final StatWindow statso = new StatWindow("Debug Info"){
		  @Override
		protected void addStats() {
			this.stats = scene.getPlayer().getStatCollection();
		}};
	  statso.show();
	  f.setVisible(true);
	  
	  // 1000/30 is 33 ms by integer division, about 30.3 ticks a second. A Swing Timer runs this
	  // on the event thread, so update and paint never overlap.
	  Timer t = new Timer(1000/FRAME_RATE, new ActionListener(){
			public void actionPerformed(ActionEvent arg0) {
				scene.update(); // TODO does the camera get properly updated? Might have to move this command to after updating stuffs.
				p.repaint();
				statso.draw();
			}});
	  t.start();
	}

}
